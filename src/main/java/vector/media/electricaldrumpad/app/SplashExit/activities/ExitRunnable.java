package vector.media.electricaldrumpad.app.SplashExit.activities;

/**
 * Posted callback that runs ExitActivity.showRateDialog when it fires.
 */
class ExitRunnable implements Runnable {

    final ExitActivity activity;

    ExitRunnable(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showRateDialog();
    }
}
