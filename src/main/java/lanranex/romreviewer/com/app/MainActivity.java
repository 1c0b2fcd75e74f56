/*
 * Prepares the window and shows a Compose UI. onCreate runs in a fixed order: an SDK-dependent
 * helper's j() call, edge-to-edge bar styling, super.onCreate, a notification-permission request
 * on API 33 and later, then content setup. An existing ComposeView in the content frame is reused.
 * Otherwise a new one is created, the decor view gets any missing lifecycle, ViewModel-store and
 * saved-state owners, and the view becomes the content.
 */
package lanranex.romreviewer.com.app;

import A.b_2;

import app.layout.ComposeLambda;

import ui.textinput.ModuleInitializer;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import c.r;

import com.google.firebase.messaging.d_2;

import backhandler.f_2;

public final class MainActivity extends ComponentActivity {
   public static final int $stable = 8;
   /**
    * Registered while the activity is constructed because AndroidX launchers must be registered
    * before the activity is started.
    */
   public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new d_2(5));

   @Override
   public final void onCreate(Bundle bundle) {
      int sdkInt = Build.VERSION.SDK_INT;
      (sdkInt >= Build.VERSION_CODES.S ? new E1.d_2(this) : new b_2(4, this)).j();
      ModuleInitializer statusBarDetector = new ModuleInitializer(22);
      // Scrim colors of 0 are fully transparent ARGB values; the detector function decides when
      // dark styling applies.
      SystemBarStyle statusBarStyle = SystemBarStyle.auto(0, 0, (kotlin.jvm.functions.Function1) statusBarDetector);
      int navigationLightColor = r.a;
      int navigationDarkColor = r.b;
      ModuleInitializer navigationBarDetector = new ModuleInitializer(22);
      EdgeToEdge.enable(this, statusBarStyle, SystemBarStyle.auto(navigationLightColor, navigationDarkColor, (kotlin.jvm.functions.Function1) navigationBarDetector));
      super.onCreate(bundle);
      // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
      // request.
      if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
         this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
      }

      ComposeLambda appContent = new ComposeLambda(17, this);
      m0.e_2 content = new m0.e_2(1346191337, true, appContent);
      View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
      ComposeView existingView;
      if (childAt instanceof ComposeView) {
         existingView = (ComposeView) childAt;
      } else {
         existingView = null;
      }

      // Reuse a compose view that is already attached.
      if (existingView != null) {
         existingView.setParentCompositionContext(null);
         existingView.setContent((kotlin.jvm.functions.Function2) content);
         return;
      }

      ComposeView composeView = new ComposeView(this);
      composeView.setParentCompositionContext(null);
      composeView.setContent((kotlin.jvm.functions.Function2) content);
      View decorView = getWindow().getDecorView();
      // ComposeView looks these owners up in the view tree when it is attached. Each is set only
      // where absent, so owners already on the decor view are kept.
      if (ViewTreeLifecycleOwner.get(decorView) == null) {
         ViewTreeLifecycleOwner.set(decorView, this);
      }

      if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
         ViewTreeViewModelStoreOwner.set(decorView, this);
      }

      if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
         ViewTreeSavedStateRegistryOwner.set(decorView, this);
      }

      setContentView(composeView, f_2.a);
   }
}
