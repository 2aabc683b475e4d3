package ej.tallalio.model;

import java.io.Serializable;

/**
 * One day of the old sleep statistics: id is the day ("yyyy-MM-dd"), time the minutes slept.
 */
public class SleepTimeModel implements Serializable {
    public String id;
    public String time;
}
