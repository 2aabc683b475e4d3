package ej.tallalio.model;

import java.io.Serializable;

/**
 * One alarm of the old SQLite table clock_table (ej.tallalio.easyclock.Database). The COLUMN_*
 * constants are the table's column names. A new model gets a fresh numeric id, because the id is
 * also used as a PendingIntent request code and a notification id.
 */
public class ClockModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_TIME = "time";
    public static final String COLUMN_ISREPEAT = "isRepeat";
    public static final String COLUMN_ISOPEN = "isOpen";
    public static final String COLUMN_ISVOICEOPEN = "isVoiceOpen";
    public static final String COLUMN_RINGTYPE = "ringType";
    public static final String COLUMN_VOICETYPE = "voiceType";
    public static final String COLUMN_ISGAMEOPEN = "isGameOpen";
    public static final String COLUMN_ISPROCESS = "isProcess";
    public static final String COLUMN_ISFADINGTIXIGN = "isFadingTixing";
    public static final String COLUMN_REMINDTEXT = "remindText";
    public static final String COLUMN_NEXTTIME = "nextTime";
    public static final String COLUMN_PUTOFFTIME = "putOffTime";
    public static final String COLUMN_RINGPATH = "ringPath";
    public static final String COLUMN_NEXTTANSHUI = "nextTanShuiTime";
    public static final String COLUMN_ISTANSHUI = "isTanShui";
    public static final String COLUMN_REPEATMODE = "repeatMode";
    public static final String COLUMN_FOREIGN_KEY = "foreign_key";

    private static int sLastId;

    public String id;
    public String name;
    /** "HH:mm" */
    public String time;
    public boolean isRepeat;
    public boolean isOpen;
    public int repeatMode;
    public int voiceType;
    public boolean isVoiceOpen;
    public String ringPath;
    public int ringType;
    /** "yyyy-MM-dd HH:mm" */
    public String nextTime;
    /** Snooze length in milliseconds. */
    public int putOffTime;
    public boolean isGameOpen;
    public boolean isFadingTixing;
    public String remindText;
    /** True for a snooze record; it rings at nextTanShuiTime ("yyyy-MM-dd HH:mm"). */
    public boolean isTanShui;
    public String nextTanShuiTime;
    public boolean isProcess;
    /** Id of the alarm a snooze record belongs to. */
    public String foreign_key;

    public ClockModel() {
        id = newId();
    }

    private static synchronized String newId() {
        int id = (int) (System.currentTimeMillis() / 1000 % Integer.MAX_VALUE);
        if (id <= sLastId) {
            id = sLastId + 1;
        }
        sLastId = id;
        return String.valueOf(id);
    }

    /** A copy of every field of clockModel under a new id. */
    public ClockModel clone(ClockModel clockModel) {
        ClockModel copy = new ClockModel();
        copy.name = clockModel.name;
        copy.time = clockModel.time;
        copy.isRepeat = clockModel.isRepeat;
        copy.isOpen = clockModel.isOpen;
        copy.repeatMode = clockModel.repeatMode;
        copy.voiceType = clockModel.voiceType;
        copy.isVoiceOpen = clockModel.isVoiceOpen;
        copy.ringPath = clockModel.ringPath;
        copy.ringType = clockModel.ringType;
        copy.nextTime = clockModel.nextTime;
        copy.putOffTime = clockModel.putOffTime;
        copy.isGameOpen = clockModel.isGameOpen;
        copy.isFadingTixing = clockModel.isFadingTixing;
        copy.remindText = clockModel.remindText;
        copy.isTanShui = clockModel.isTanShui;
        copy.nextTanShuiTime = clockModel.nextTanShuiTime;
        copy.isProcess = clockModel.isProcess;
        copy.foreign_key = clockModel.foreign_key;
        return copy;
    }
}
