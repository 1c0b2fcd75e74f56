/*
 * Runs on the main thread and swaps the loading animation for the not-found animation with
 * "Nothing Found!!" when the 1337x page has no result rows.
 */
package lanranex.romreviewer.com.activity;

class Site1337xEmptyTask implements Runnable {
    final Site1337xCallback callback;

    Site1337xEmptyTask(Site1337xCallback callback) {
        this.callback = callback;
    }

    public void run() {
        this.callback.activity.messageView.setText("Nothing Found!!");
        this.callback.activity.animationView.cancelAnimation();
        this.callback.activity.animationView.setAnimation("not_found.json");
        this.callback.activity.animationView.playAnimation();
    }
}
