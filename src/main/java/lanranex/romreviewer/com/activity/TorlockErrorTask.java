/*
 * Main-thread handler for a failed Torlock request. If the exception message contains
 * PROTOCOL_ERROR, it calls searchTorlock again with the stored query. Any other message, or no
 * message, shows "Something Went Wrong!!" with the not-found animation.
 */
package lanranex.romreviewer.com.activity;

class TorlockErrorTask implements Runnable {
    final TorlockCallback callback;
    final String message;

    TorlockErrorTask(TorlockCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    public void run() {
        // A null message skips the retry check and shows the same error display.
        if (this.message != null) {
            // protocol errors are retried with the same query
            if (this.message.contains("PROTOCOL_ERROR")) {
                this.callback.activity.searchTorlock(this.callback.query);
                return;
            }
            this.callback.activity.messageView.setText("Something Went Wrong!!");
            this.callback.activity.animationView.cancelAnimation();
            this.callback.activity.animationView.setAnimation("not_found.json");
            this.callback.activity.animationView.playAnimation();
            return;
        }
        this.callback.activity.messageView.setText("Something Went Wrong!!");
        this.callback.activity.animationView.cancelAnimation();
        this.callback.activity.animationView.setAnimation("not_found.json");
        this.callback.activity.animationView.playAnimation();
    }
}
