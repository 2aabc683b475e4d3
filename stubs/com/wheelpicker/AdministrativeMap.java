// Stand-in for the com.wheelpicker province/city picker library (not served by any registry): only the members this app calls.
package com.wheelpicker;

import java.util.ArrayList;
import java.util.List;

/** Provinces → cities → areas, each with its administrative code and name. */
public class AdministrativeMap {
    public List<Province> provinces = new ArrayList<>();

    public static class Area {
        public String code;
        public String name;

        public Area(String code, String name) {
            this.code = code;
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static class City {
        public String code;
        public String name;
        public List<Area> areas = new ArrayList<>();

        public City(String code, String name) {
            this.code = code;
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static class Province {
        public String code;
        public String name;
        public List<City> city = new ArrayList<>();

        public Province(String code, String name) {
            this.code = code;
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
