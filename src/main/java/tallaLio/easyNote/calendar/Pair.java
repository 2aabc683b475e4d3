package tallaLio.easyNote.calendar;

public class Pair {
    public String key; //yi, ji
    public String value; //数据
}
