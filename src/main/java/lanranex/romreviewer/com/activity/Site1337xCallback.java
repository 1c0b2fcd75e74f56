/*
 * Receives the 1337x search response on an OkHttp background thread and posts one of three tasks
 * to the main looper: result, empty or error. The number of tbody rows decides between result and
 * empty. Empty and failure tasks are posted only when connectivityChecker.check(1) is true.
 */
package lanranex.romreviewer.com.activity;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.jsoup.Jsoup;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class Site1337xCallback implements Callback {
    final CustomSearchResult activity;
    final String query;

    Site1337xCallback(CustomSearchResult activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    public void onFailure(Call call, IOException e) {
        final String message = e.getMessage();

        if (activity.connectivityChecker.check(1)) {
            Log.d("failer", "true");
            new Handler(Looper.getMainLooper()).post(new Site1337xErrorTask(this, message));
        }
    }

    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body, which can be read only once.
        String body = response.body().string();

        // For example, a page with 20 rows under tbody gives size 20 and posts the result task. A
        // page with no rows posts the empty task.
        int size = Jsoup.parse(body).select("tbody > tr").size();
        if (size > 0) {
            new Handler(Looper.getMainLooper()).post(new Site1337xResultTask(this, body));

        } else if (activity.connectivityChecker.check(1)) {
            Log.d("failer", "true");
            new Handler(Looper.getMainLooper()).post(new Site1337xEmptyTask(this));
        }
    }
}
