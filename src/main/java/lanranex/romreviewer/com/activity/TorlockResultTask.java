/*
 * Adds the Torlock results tab on the main thread. It follows CustomSearchResult.addResultTab with
 * fixed values: history key "torlock", tab title "TorL" and service id 3. It never switches the
 * current tab.
 */
package lanranex.romreviewer.com.activity;

import android.view.View;

import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import lanranex.romreviewer.com.fragment.ResultFragment;
import lanranex.romreviewer.com.util.SearchHistory;

class TorlockResultTask implements Runnable {
    final TorlockCallback callback;
    final String html;

    TorlockResultTask(TorlockCallback callback, String html) {
        this.callback = callback;
        this.html = html;
    }

    public void run() {
        // Only the first success to arrive finds the animation running and hides its container.
        if (this.callback.activity.animationView.isAnimating()) {
            this.callback.activity.animationView.cancelAnimation();
            this.callback.activity.animationContainer.setVisibility(View.GONE);
        }
        // The fragment's bundle carries only the query and service 3; the page HTML goes to
        // SearchHistory.
        SearchHistory.record(this.callback.activity, "torlock", this.html);
        Bundler bundle = new Bundler();
        bundle.putString("search", this.callback.activity.query);
        bundle.putInt("service", 3);
        this.callback.activity.fragmentItems.add(FragmentPagerItem.of("TorL", ResultFragment.class, bundle.get()));
        this.callback.activity.pagerAdapter.notifyDataSetChanged();
        // The strip is bound again so it shows the tab just added to the shared item list.
        this.callback.activity.tabLayout.setViewPager(this.callback.activity.viewPager);
    }
}
