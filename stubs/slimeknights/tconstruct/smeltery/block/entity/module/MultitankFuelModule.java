// Stand-in for Tinkers' Construct's smeltery fuel module.
package slimeknights.tconstruct.smeltery.block.entity.module;

public class MultitankFuelModule {
    private int fuel;
    private int rate;
    private int temperature;

    public void setFuel(int fuel, int rate, int temperature) {
        this.fuel = fuel;
        this.rate = rate;
        this.temperature = temperature;
    }

    public boolean hasFuel() {
        return fuel > 0;
    }

    public int getRate() {
        return rate;
    }

    public int getTemperature() {
        return temperature;
    }
}
