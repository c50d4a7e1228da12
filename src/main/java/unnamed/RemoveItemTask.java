package unnamed;

import org.bukkit.entity.Item;

/**
 * Removes from the world the one item it was built with, when run.
 */
class RemoveItemTask implements Runnable {

    final Detector detector;
    private final Item item;

    RemoveItemTask(Detector detector, Item item) {
        this.detector = detector;
        this.item = item;
    }

    @Override
    public void run() {
        //nobody picked the test item up -> remove it from the world
        item.remove();
    }
}
