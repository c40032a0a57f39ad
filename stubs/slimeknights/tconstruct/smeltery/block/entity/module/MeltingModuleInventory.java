// Stand-in for Tinkers' Construct's smeltery melting inventory.
package slimeknights.tconstruct.smeltery.block.entity.module;

public class MeltingModuleInventory {
    private int heat;

    public void heatItems(int temperature, int rate) {
        if (temperature > 0) {
            heat += rate;
        }
    }

    public int getHeat() {
        return heat;
    }
}
