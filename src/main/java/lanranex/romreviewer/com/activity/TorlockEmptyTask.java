/*
 * Runs on the main thread and shows "Nothing Found!!" with the not-found animation when Torlock's
 * second results table has no rows.
 */
package lanranex.romreviewer.com.activity;

class TorlockEmptyTask implements Runnable {
    final TorlockCallback callback;

    TorlockEmptyTask(TorlockCallback callback) {
        this.callback = callback;
    }

    public void run() {
        this.callback.activity.messageView.setText("Nothing Found!!");
        this.callback.activity.animationView.cancelAnimation();
        this.callback.activity.animationView.setAnimation("not_found.json");
        this.callback.activity.animationView.playAnimation();
    }
}
