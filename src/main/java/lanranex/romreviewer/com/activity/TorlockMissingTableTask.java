/*
 * Runs on the main thread and shows "Nothing Found!!" with the not-found animation when the
 * Torlock page does not have exactly two matching tables.
 */
package lanranex.romreviewer.com.activity;

class TorlockMissingTableTask implements Runnable {
    final TorlockCallback callback;

    TorlockMissingTableTask(TorlockCallback callback) {
        this.callback = callback;
    }

    public void run() {
        this.callback.activity.messageView.setText("Nothing Found!!");
        this.callback.activity.animationView.cancelAnimation();
        this.callback.activity.animationView.setAnimation("not_found.json");
        this.callback.activity.animationView.playAnimation();
    }
}
