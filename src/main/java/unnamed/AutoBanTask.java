/*
 * Delayed task that runs the configured auto command for the player behind one PlayerData.
 */
package unnamed;

class AutoBanTask implements Runnable {

    final PlayerData data;

    AutoBanTask(PlayerData data) {
        this.data = data;
    }

    @Override
    public void run() {
        CommandRunner.runAutoCommand(data.uuid);
    }
}
