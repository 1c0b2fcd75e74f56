/*
 * Handles the Torlock response on an OkHttp background thread and posts a task to the main looper.
 * It looks for div>table elements whose class attribute exactly matches the long striped-table
 * string. Exactly two such tables must be present, and rows in the second table's tbody decide
 * between results and empty. Every case except results is shown only when
 * connectivityChecker.check(2) is true.
 */
package lanranex.romreviewer.com.activity;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class TorlockCallback implements Callback {
    final CustomSearchResult activity;
    final String query;

    TorlockCallback(CustomSearchResult activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    public void onFailure(Call call, IOException e) {
        String message = e.getMessage();
        // Returning here means a failed request shows nothing when check(2) is false.
        if (!this.activity.connectivityChecker.check(2)) return;

        Log.d("failer", "true");
        new Handler(Looper.getMainLooper()).post(new TorlockErrorTask(this, message));
    }

    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();


        ArrayList<Element> tables = Jsoup.parse(body).select("div>table[class=table table-striped table-bordered table-hover table-condensed]");
        // For example, one or three matching tables post TorlockMissingTableTask. Two tables with
        // rows in the second post the result task.
        if (tables.size() == 2) {
            if (tables.get(1).select("tbody>tr").size() > 0) {
                new Handler(Looper.getMainLooper()).post(new TorlockResultTask(this, body));

            } else if (activity.connectivityChecker.check(2)) {
                new Handler(Looper.getMainLooper()).post(new TorlockEmptyTask(this));
            }
        } else if (activity.connectivityChecker.check(2)) {
            new Handler(Looper.getMainLooper()).post(new TorlockMissingTableTask(this));
        }
    }
}
