// Stand-in for the com.wheelpicker province/city picker library (not served by any registry): only the members this app calls.
// The data is a small built-in table (codes per GB/T 2260), not the full national list.
package com.wheelpicker;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AdministrativeUtil {

    /** province code|name ; city code|name : area code|name, ... ; next city ... */
    private static final String[] DATA = {
        "110000|北京市;110100|北京市:110101|东城区,110102|西城区,110105|朝阳区,110108|海淀区",
        "120000|天津市;120100|天津市:120101|和平区,120102|河东区,120103|河西区",
        "130000|河北省;130100|石家庄市:130102|长安区,130104|桥西区;130200|唐山市:130202|路南区,130203|路北区",
        "140000|山西省;140100|太原市:140105|小店区,140106|迎泽区",
        "210000|辽宁省;210100|沈阳市:210102|和平区,210103|沈河区;210200|大连市:210202|中山区,210203|西岗区",
        "310000|上海市;310100|上海市:310101|黄浦区,310104|徐汇区,310105|长宁区,310115|浦东新区",
        "320000|江苏省;320100|南京市:320102|玄武区,320104|秦淮区;320500|苏州市:320505|虎丘区,320506|吴中区",
        "330000|浙江省;330100|杭州市:330102|上城区,330106|西湖区;330200|宁波市:330203|海曙区,330212|鄞州区",
        "340000|安徽省;340100|合肥市:340102|瑶海区,340103|庐阳区",
        "350000|福建省;350100|福州市:350102|鼓楼区,350103|台江区;350200|厦门市:350203|思明区,350206|湖里区",
        "370000|山东省;370100|济南市:370102|历下区,370103|市中区;370200|青岛市:370202|市南区,370203|市北区",
        "410000|河南省;410100|郑州市:410102|中原区,410103|二七区",
        "420000|湖北省;420100|武汉市:420102|江岸区,420106|武昌区",
        "430000|湖南省;430100|长沙市:430102|芙蓉区,430103|天心区",
        "440000|广东省;440100|广州市:440103|荔湾区,440104|越秀区,440106|天河区;440300|深圳市:440303|罗湖区,440304|福田区,440305|南山区",
        "500000|重庆市;500100|重庆市:500103|渝中区,500106|沙坪坝区",
        "510000|四川省;510100|成都市:510104|锦江区,510105|青羊区",
        "610000|陕西省;610100|西安市:610102|新城区,610103|碑林区",
    };

    public static AdministrativeMap loadCity(Context context) {
        AdministrativeMap map = new AdministrativeMap();
        for (String row : DATA) {
            String[] parts = row.split(";");
            String[] p = parts[0].split("\\|");
            AdministrativeMap.Province province = new AdministrativeMap.Province(p[0], p[1]);
            for (int i = 1; i < parts.length; i++) {
                String[] cityAndAreas = parts[i].split(":");
                String[] c = cityAndAreas[0].split("\\|");
                AdministrativeMap.City city = new AdministrativeMap.City(c[0], c[1]);
                for (String a : cityAndAreas[1].split(",")) {
                    String[] ca = a.split("\\|");
                    city.areas.add(new AdministrativeMap.Area(ca[0], ca[1]));
                }
                province.city.add(city);
            }
            map.provinces.add(province);
        }
        return map;
    }

    /**
     * The three wheels' data for the given start indexes (clamped into range): all provinces, the
     * cities of the chosen province, the areas of the chosen city.
     */
    public static List<List<?>> getPickData(AdministrativeMap map, List<Integer> initIndex, int level) {
        List<List<?>> data = new ArrayList<>();
        int pi = clamp(initIndex.size() > 0 ? initIndex.get(0) : 0, map.provinces.size());
        data.add(map.provinces);
        AdministrativeMap.Province province = map.provinces.get(pi);
        int ci = clamp(initIndex.size() > 1 ? initIndex.get(1) : 0, province.city.size());
        data.add(province.city);
        data.add(province.city.get(ci).areas);
        return data;
    }

    static int clamp(int index, int size) {
        return Math.max(0, Math.min(index, size - 1));
    }
}
