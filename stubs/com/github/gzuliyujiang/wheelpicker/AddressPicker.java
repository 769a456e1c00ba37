/*
 * Stand-in for the address picker dialog (not served): lists the provinces of the app's city table
 * (assets/cities.csv: province,city,weather code), then the chosen province's cities; a province
 * with no cities is picked as it is, with no city.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddressPicker extends Dialog {

    private final Map<String, List<String>> provinces = new LinkedHashMap<>();
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
        // Reads the app's cities.csv in the constructor, where the library loads its own bundled
        // address data, and a read failure ends construction.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                activity.getAssets().open("cities.csv"), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] row = line.split(",", -1);
                List<String> cities = provinces.computeIfAbsent(row[0], k -> new ArrayList<>());
                if (!row[1].isEmpty()) {
                    cities.add(row[1]);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cities.csv", e);
        }
    }

    /** The address mode; this stand-in always offers a province and then its city. */
    public void setAddressMode(int mode) {
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        final ListView list = new ListView(getContext());
        final List<String> names = new ArrayList<>(provinces.keySet());
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            final String province = names.get(position);
            final List<String> cities = provinces.get(province);
            if (cities.isEmpty()) {
                pick(province, null);
                return;
            }
            list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, cities));
            list.setOnItemClickListener((p, v, index, i) -> pick(province, cities.get(index)));
        });
        setTitle("选择城市");
        setContentView(list);
        super.show();
    }

    private void pick(String province, String city) {
        dismiss();
        if (listener != null) {
            // County is always null, where the library fills it in its default
            // province-city-county mode.
            listener.onAddressPicked(new ProvinceEntity(province), city != null ? new CityEntity(city) : null, null);
        }
    }
}
