package ej.tallalio.model;

/**
 * Current weather values of the old weather helper.
 */
public class WeathModel {
    public String shidu;
    public String pm25;
    public String quality;
    public String wendu;
    public String ganmao;
}
