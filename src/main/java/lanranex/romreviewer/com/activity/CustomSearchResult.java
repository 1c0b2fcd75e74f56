/*
 * Shows torrent search results for one query as a pager with a tab for each source that returns
 * results. onCreate reads the query, builds the tab pager and the loading animation, opens
 * SearchHistory, then loadAllSources starts every source request at once. Sources that use a
 * library searcher report through SearchCallback to addResultTab or showEmptyState. The 1337x and
 * Torlock requests go through OkHttp, and their callback classes post result, empty or error tasks
 * that read this activity's package-private fields directly. onDestroy cancels the searcher
 * clients and releases the shared managers.
 */
package lanranex.romreviewer.com.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.romreviewer.torrentvillacore.search.AllInOneClient;
import com.romreviewer.torrentvillacore.search.IdpSearcher;
import com.romreviewer.torrentvillacore.search.ItemClickListener;
import com.romreviewer.torrentvillacore.search.KatLinkListener;
import com.romreviewer.torrentvillacore.search.KatSearcher;
import com.romreviewer.torrentvillacore.search.SearchCallback;
import com.romreviewer.torrentvillacore.search.SevtorSearcher;
import com.romreviewer.torrentvillacore.search.TpbnSearcher;
import com.romreviewer.torrentvillacore.search.model.SearchItemTag;

import com.romreviewer.torrentvillacore.network.client.HttpClientProvider;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

import lanranex.romreviewer.com.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import lanranex.romreviewer.com.fragment.ResultFragment;
import lanranex.romreviewer.com.sources.MediaLoader;
import lanranex.romreviewer.com.sources.TpbnManager;
import lanranex.romreviewer.com.model.ResultItemTag;
import lanranex.romreviewer.com.util.ConnectionHelper;
import lanranex.romreviewer.com.util.ConnectivityChecker;
import lanranex.romreviewer.com.util.SearchHistory;
import lanranex.romreviewer.com.util.SearchManager;
import lanranex.romreviewer.com.util.SourceLoader;
import lanranex.romreviewer.com.util.TorrentLinkOpener;

public class CustomSearchResult extends AppCompatActivity {
    /**
     * One manager is passed to every TorrentLinkOpener, so a click on any tab uses the same
     * manager.
     */
    SearchManager searchManager;
    String query;
    FragmentPagerItemAdapter pagerAdapter;
    LottieAnimationView animationView;

    /**
     * The same list object is wrapped by pagerAdapter, so adding to it and then calling
     * notifyDataSetChanged makes a new tab. Tabs are added in the order responses arrive, not the
     * order the requests were sent.
     */
    FragmentPagerItems fragmentItems ;
    RelativeLayout animationContainer;
    /**
     * Both site roots are read from the "website" preferences in onCreate and must be set before
     * search1337x or searchTorlock builds a URL.
     */
    String siteUrl1337x;
    String torlockUrl;
    /**
     * These views are package-private because the 1337x and Torlock task classes update them
     * directly.
     */
    TextView messageView; ViewPager viewPager; SmartTabLayout tabLayout;
    private ConnectionHelper connectionHelper;
    MediaLoader mediaLoader;
    TpbnManager tpbnManager;
    /**
     * Shared with the callbacks and managers; a failure or empty message is shown only when
     * check(id) returns true for that source's id.
     */
    ConnectivityChecker connectivityChecker;
    private KatSearcher katSearcher;
    private SevtorSearcher sevtorSearcher;
    private IdpSearcher idpSearcher;
    private TpbnSearcher tpbnSearcher;
    private AllInOneClient allInOneClient;

    private void loadAllInOne() {
        // The click listener reads the SearchItemTag from the clicked row's view tag and passes
        // its link and title to a new TorrentLinkOpener.
        allInOneClient = new AllInOneClient(this, view -> {
            SearchItemTag tag = (SearchItemTag) view.getTag();
            TorrentLinkOpener linkOpener = new TorrentLinkOpener(this);
            linkOpener.openLink(tag.getLink(), tag.getTitle(), searchManager, this);

        });
        // Id 10 is used both for the connectivity check on error and as the "service" value in
        // this source's tab bundle.
        allInOneClient.search(query, new SearchCallback() {
            @Override
            public void onError(boolean isInternetError) {
                showEmptyState(isInternetError, 10);
            }

            @Override
            public void onSuccess(@NotNull String pageHtml) {
                Log.d("LogTagAIO",pageHtml);
                // The "allinone" key makes addResultTab switch the pager to the tab it just added.
                addResultTab(pageHtml, "allinone", "ALL IN ONE", 10);

            }
        });
    }

    private void loadIdp() {
        idpSearcher = new IdpSearcher(this, view -> {
            SearchItemTag tag = (SearchItemTag) view.getTag();
            TorrentLinkOpener linkOpener = new TorrentLinkOpener(this);
            linkOpener.openLink(tag.getLink(), tag.getTitle(), searchManager, this);
        });
        // Id 8 is used for the error check and for the tab's service value.
        idpSearcher.search(query, new SearchCallback() {
            @Override
            public void onError(boolean isInternetError) {
                showEmptyState(isInternetError, 8);
            }

            @Override
            public void onSuccess(@NotNull String pageHtml) {
                addResultTab(pageHtml, "idp", "IDP", 8);
            }
        });
    }

    /**
     * The requests run asynchronously, so tabs appear as each response arrives; the Torlock
     * request is held back about one second by scheduleSearch. tpbnManager and mediaLoader exist
     * only after this method runs, which is why onDestroy checks them for null.
     */
    private void loadAllSources() {
        search1337x(query);
        loadKat();
        loadSevtor();
        loadIdp();
        loadTpbn();
        loadAllInOne();
        tpbnManager = new TpbnManager(this, this);
        mediaLoader = new MediaLoader(this, this);
        mediaLoader.load(query, connectivityChecker, this);
        tpbnManager.start(this, connectivityChecker);
        scheduleSearch();
    }

    private void loadKat() {
        // Unlike the other sources, this listener gets the link and title directly instead of
        // reading a view tag.
        katSearcher = new KatSearcher(this, new KatLinkListener() {
            @Override
            public void onLinkSelected(@NotNull String link, @NotNull String title) {
                TorrentLinkOpener linkOpener = new TorrentLinkOpener(CustomSearchResult.this);
                linkOpener.openLink(link, title, searchManager, CustomSearchResult.this);
            }
        });
        // Id 5 is used for the error check and for the tab's service value.
        katSearcher.search(query, new SearchCallback() {
            @Override
            public void onError(boolean isInternetError) {
                showEmptyState(isInternetError, 5);
            }

            @Override
            public void onSuccess(@NotNull String pageHtml) {
                addResultTab(pageHtml, "kat", "KTOP", 5);
            }
        });
    }

    private void loadSevtor() {
        sevtorSearcher = new SevtorSearcher(this, v -> {
            // This source tags its rows with the app's ResultItemTag rather than the library's
            // SearchItemTag, so the cast differs from the other listeners.
            ResultItemTag resultItemTag = (ResultItemTag) v.getTag();

            TorrentLinkOpener linkOpener = new TorrentLinkOpener(CustomSearchResult.this);
            linkOpener.openLink(resultItemTag.getLink(), resultItemTag.getTitle(), searchManager, CustomSearchResult.this);

        });
        // Id 7 is used for the error check and for the tab's service value.
        sevtorSearcher.search(query, new SearchCallback() {
            @Override
            public void onError(boolean isInternetError) {
                showEmptyState(isInternetError, 7);
            }

            @Override
            public void onSuccess(@NotNull String pageHtml) {
                addResultTab(pageHtml, "sevtor", "ST", 7);
            }
        });
    }

    private void loadTpbn() {
        tpbnSearcher = new TpbnSearcher(this, new ItemClickListener() {
            @Override
            public void onClick(@NotNull View v) {
                SearchItemTag searchItemTag = (SearchItemTag) v.getTag();

                TorrentLinkOpener linkOpener = new TorrentLinkOpener(CustomSearchResult.this);
                linkOpener.openLink(searchItemTag.getLink(), searchItemTag.getTitle(), searchManager, CustomSearchResult.this);

            }
        });
        // Id 9 is used for the error check and for the tab's service value.
        tpbnSearcher.search(query, new SearchCallback() {
            @Override
            public void onError(boolean isInternetError) {
                showEmptyState(isInternetError, 9);
            }

            @Override
            public void onSuccess(@NotNull String pageHtml) {
                addResultTab(pageHtml, "tpbn", "TPBN", 9);
            }
        });
    }

    public void scheduleSearch() {
        // A Handler created without a looper uses the current thread's looper, which is the main
        // thread when called from onCreate, so searchTorlock runs there after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                searchTorlock(query);

            }
        }, 1000);
    }


    /**
     * These accessors return the objects built in onCreate and return null if they are called
     * before it.
     */
    public FragmentPagerItemAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public RelativeLayout getAnimationContainer() {
        return animationContainer;
    }

    public TextView getMessageView() {
        return messageView;
    }

    public FragmentPagerItems getFragmentItems() {
        return fragmentItems;
    }

    public LottieAnimationView getAnimationView() {
        return animationView;
    }


    public String getQuery() {
        return query;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public SmartTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView, or the inflated layout
        // does not use the chosen style.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean dark = prefs.getBoolean("dark", false);

        if (dark) {
            setTheme(R.style.FeedActivityThemeDark);
        } else {
            setTheme(R.style.FeedActivityThemeWhiteTvLite);
        }


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_search_result);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Search");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The query comes from the "key" intent extra and is used by every source request and
        // every tab bundle.
        query = getIntent().getStringExtra("key");
        toolbar.setSubtitle(query);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // This connectionHelper is connected again on each onResume and ended in onDestroy.
        connectionHelper = new ConnectionHelper(this);
        connectivityChecker = new ConnectivityChecker();
        new SourceLoader(this);
        searchManager = new SearchManager(this);
        searchManager.getClient().setConnectionHelper(connectionHelper);
        searchManager.load(null, true);
        searchManager.init();

        messageView = findViewById(R.id.animation_textview);
        // The item list starts empty; tabs are added only as results arrive.
        fragmentItems = FragmentPagerItems.with(this).create();
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), fragmentItems);

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.viewpagertab);
        viewPager.setAdapter(pagerAdapter);
        // The tab strip is bound after the adapter is set; addResultTab binds it again after each
        // new tab so the strip matches the adapter.
        tabLayout.setViewPager(viewPager);
        Log.d("tag", query);
        animationView = findViewById(R.id.animation_view);
        animationContainer = findViewById(R.id.animation_container);
        // Each address comes from the "website" preferences file and falls back to a built-in
        // default when that key is missing.
        SharedPreferences sharedPref = getSharedPreferences("website", Context.MODE_PRIVATE);

        String url = sharedPref.getString("idope", "https://idope1.unblocked.lol/search/");

        String pirateUrl = sharedPref.getString("tpburl", "");


        siteUrl1337x = sharedPref.getString("url1337x", "https://1337x.to");
        int tpburlselect = sharedPref.getInt("tpburlselect", 1);

        torlockUrl = sharedPref.getString("urltorlock", "https://www.torlock.com");
        boolean isDigbt = sharedPref.getBoolean("isdigbt", true);


        Log.d("isdigbt", String.valueOf(isDigbt));


        // History is opened before any request starts, because addResultTab and the result tasks
        // record pages into it; onDestroy closes it.
        SearchHistory.open(this, query);
        // searchManager.refresh runs once, 2000 ms after creation.
        new Handler().postDelayed(() -> searchManager.refresh(), 2000);

        // Called last, because search1337x reads siteUrl1337x and the callbacks update the views
        // set up above.
        loadAllSources();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper's connection is ended on every destroy; the searcher clients below are
        // cancelled only if they were created.
        connectionHelper.getConnection().endConnection();
        SearchHistory.close(this);
        if (tpbnManager != null)
            tpbnManager.getSession().close();
        if (mediaLoader != null) {
            mediaLoader.getPlayer().release();
        }
        if (katSearcher != null) {
            katSearcher.getClient().cancel();
        }
        if (sevtorSearcher != null) {
            sevtorSearcher.getClient().cancel();
        }
        if (idpSearcher != null) {
            idpSearcher.getClient().cancel();
        }
        if (tpbnSearcher != null) {
            tpbnSearcher.getClient().cancel();
        }
        if (allInOneClient != null) {
            allInOneClient.getClient().cancel();
        }

        if (searchManager != null) searchManager.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // searchManager is set in onCreate, so this runs on every resume, including the first one
        // right after creation.
        if (searchManager != null) {
            searchManager.resume();
            connectionHelper.connect();
        }



    }

    /**
     * Spaces in the query become hyphens to form the Torlock path. For example, "big buck" becomes
     * torlockUrl + "/all/torrents/big-buck.html". Other reserved characters are percent-encoded.
     */
    public void searchTorlock(String query) {

        String hyphenatedQuery = query.replace(" ", "-");
        String url = torlockUrl + "/all/torrents/" + Uri.encode(hyphenatedQuery) + ".html";

        // A new client is built for each request from the target URL.
        OkHttpClient client = HttpClientProvider.createClient(CustomSearchResult.this, url);
        Request request = new Request.Builder().url(url).build();

        // The callback keeps the original query so TorlockErrorTask can send the same request
        // again.
        Callback callback = new TorlockCallback(this, query);

        // enqueue returns at once and calls the callback on an OkHttp background thread, which is
        // why TorlockCallback posts its UI work to the main looper.
        client.newCall(request).enqueue(callback);


    }

     private void addResultTab(String pageHtml, String searchEngineKey, String tabTitle, int connectionId) {
        Log.d("LogTagSuccess", tabTitle);
        // Only the first success finds the loading animation running, so it hides the animation
        // container; later successes skip this. A not-found animation started by an earlier
        // failure is also stopped here.
        if (animationView.isAnimating()) {
            animationView.cancelAnimation();
            animationContainer.setVisibility(View.GONE);
        }
        // The page HTML is stored under the source key. The fragment bundle carries only the query
        // and the service id.
        SearchHistory.record(this, searchEngineKey, pageHtml);
        Bundler bundle = new Bundler();
        bundle.putString("search", query);
        bundle.putInt("service", connectionId);
        fragmentItems.add(FragmentPagerItem.of(tabTitle, ResultFragment.class, bundle.get()));
        pagerAdapter.notifyDataSetChanged();
        tabLayout.setViewPager(viewPager);
        // The add above makes count at least 1, so count-1 is the new tab. For example, with 3
        // tabs the pager moves to index 2.
        if(searchEngineKey.equals("allinone")){
            int count = viewPager.getAdapter().getCount();
            int tabToOpen = count==0?0:count-1;
            viewPager.setCurrentItem(tabToOpen,true);
        }
    }

    private void showEmptyState(boolean isInternetError, final int connectionId) {
        // Nothing changes when check(connectionId) is false. Otherwise the text depends on
        // isInternetError, and both cases play the same not-found animation.
        if (isInternetError && connectivityChecker.check(connectionId)) {
            messageView.setText("Something Went Wrong!!");
            animationView.cancelAnimation();
            animationView.setAnimation("not_found.json");
            animationView.playAnimation();
        } else if(!isInternetError && connectivityChecker.check(connectionId)){
            messageView.setText("Nothing Found!!");
            animationView.cancelAnimation();
            animationView.setAnimation("not_found.json");
            animationView.playAnimation();
        }
    }


    /**
     * The query is percent-encoded into the path. For example, "abc" becomes siteUrl1337x +
     * "/search/abc/1/", which is page 1 of the results.
     */
    public void search1337x(String query) {

        String url = siteUrl1337x + "/search/" + Uri.encode(query) + "/1/";

        // As in searchTorlock, a new client is built for each request from the target URL.
        OkHttpClient httpClient = HttpClientProvider.createClient(CustomSearchResult.this, url);
        Request request = new Request.Builder().url(url).build();
        Log.d("LogTag", url);
        // Site1337xCallback keeps the query so Site1337xErrorTask can repeat this search.
        Callback callback = new Site1337xCallback(this, query);
        httpClient.newCall(request).enqueue(callback);


    }


}
