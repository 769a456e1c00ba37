/*
 * Reads bundled assets as UTF-8: a city-to-code table that is loaded once and cached in a static
 * map, and an article list that is parsed again on every call. Both wrap read errors in
 * IllegalStateException, and both need App.onCreate to have run.
 */
package ralsavel.celiang.two.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ralsavel.celiang.two.App;
import ralsavel.celiang.two.entity.DataModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonUtil {

    private static Map<String, String> cityCodes;

    /**
     * 城市名对应的天气代码（assets/cities.csv：省,市,代码；无市的行以省名转成的城市名为准），未知时为空串
     */
    public static String getCityCode(String cityName) {
        if (cityCodes == null) {
            Map<String, String> codes = new HashMap<>();
            try (BufferedReader reader = new BufferedReader(open("cities.csv"))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    // The -1 limit keeps trailing empty fields, so an empty city column stays as
                    // an empty field, and each row still needs three fields. A later row with the
                    // same name replaces an earlier one.
                    String[] row = line.split(",", -1);
                    codes.put(row[1].isEmpty() ? RandomUtil.provinceToCity(row[0]) : row[1], row[2]);
                }
            } catch (IOException e) {
                throw new IllegalStateException("cities.csv", e);
            }
            cityCodes = codes;
        }
        String code = cityCodes.get(cityName);
        return code != null ? code : "";
    }

    /**
     * 首页文章（assets/articles.json）中的前 n 篇
     */
    public static List<DataModel> dpToPx(int n) {
        try (Reader reader = open("articles.json")) {
            List<DataModel> articles = new Gson().fromJson(reader, new TypeToken<List<DataModel>>() {
            }.getType());
            // An n above the list size is clamped, e.g. n of 5 with 3 articles returns 3; a
            // negative n throws.
            return articles.subList(0, Math.min(n, articles.size()));
        } catch (IOException e) {
            throw new IllegalStateException("articles.json", e);
        }
    }

    private static Reader open(String asset) throws IOException {
        return new InputStreamReader(App.getInstance().getAssets().open(asset), "UTF-8");
    }
}
