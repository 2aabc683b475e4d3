package ej.tallalio.model;

/**
 * One city of the weather service's city list.
 */
public class WeathJsonModel {
    public String city_name;
    public String city_code;
}
