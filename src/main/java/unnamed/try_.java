package unnamed;

import org.bukkit.entity.Item;

class try_ implements Runnable {

    final Detector detector;
    private final Item item;

    try_(Detector detector, Item item) {
        this.detector = detector;
        this.item = item;
    }

    @Override
    public void run() {
        //nobody picked the test item up -> remove it from the world
        item.remove();
    }
}
