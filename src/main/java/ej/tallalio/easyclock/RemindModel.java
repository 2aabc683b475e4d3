/*
 * Serializable holder for one reminder: id, name, the comma-separated time entries, a voiceType
 * bit mask with one bit per voice option, and the reminder text; being Serializable lets
 * RemindReceiver read it out of an intent bundle.
 */
package ej.tallalio.easyclock;

import java.io.Serializable;

public class RemindModel implements Serializable {

    private String id;
    private String name;
    private String time;
    private int voiceType;
    private String remindContent;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public String getTime() {
        return time;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVoiceType(int voiceType) {
        this.voiceType = voiceType;
    }
}
