package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Stand-in for androidx.activity's RequestPermission contract (build name androidx.fragment.app.f0_2, kind 1). */
class f0_2(private val kind: Int) : ActivityResultContract<String, Boolean>() {
    private val real = ActivityResultContracts.RequestPermission()
    override fun createIntent(context: Context, input: String): Intent = real.createIntent(context, input)
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = real.parseResult(resultCode, intent)
    override fun getSynchronousResult(context: Context, input: String) = real.getSynchronousResult(context, input)
}
