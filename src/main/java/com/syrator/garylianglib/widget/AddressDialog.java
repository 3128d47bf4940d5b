/*
 * Three-step province, city and district picker over address.json in assets. initView parses the
 * file with Gson into a tree of Region records and lists the top level; each tap stores the region
 * in chosen at that level and lists its children, and a tap at the third level closes the dialog
 * and hands all three names and codes to the listener. onDismiss calls initView again, so the next
 * showing starts at the province list.
 */
package com.syrator.garylianglib.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.widget.dialog.BaseDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 省 / 市 / 区 依次选择（数据 assets/address.json）
 */
public class AddressDialog extends BaseDialog {
    private final Activity activity;
    private OnAddressSelectedListener listener;
    /**
     * Index 0 province, 1 city, 2 district; slots are overwritten on each tap and never cleared.
     */
    private final Region[] chosen = new Region[3];

    public AddressDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_address;
    }

    @Override
    protected void initView() {
        // The reader is closed after parsing; a missing or unreadable file becomes an
        // IllegalStateException.
        try (Reader reader = new InputStreamReader(activity.getAssets().open("address.json"), StandardCharsets.UTF_8)) {
            // Gson fills Region fields by matching the JSON keys name, code and children.
            List<Region> provinces = new Gson().fromJson(reader, new TypeToken<List<Region>>() {
            }.getType());
            showLevel(0, provinces);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void showLevel(int level, List<Region> regions) {
        ((TextView) findViewById(R.id.tv_title)).setText(level == 0 ? R.string.address_province
                : level == 1 ? R.string.address_city : R.string.address_district);
        List<String> names = new ArrayList<>();
        for (Region region : regions) {
            names.add(region.name);
        }
        ListView list = findViewById(R.id.lv_address);
        // Names keep list order, so the tapped position indexes the same regions list.
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            chosen[level] = regions.get(position);
            if (level < 2) {
                showLevel(level + 1, chosen[level].children);
            } else {
                dismiss();
                if (listener != null) {
                    // Slots 0 and 1 still hold the province and city picked earlier in this pass.
                    listener.onAddressSelected(chosen[0].name, chosen[0].code, chosen[1].name, chosen[1].code,
                            chosen[2].name, chosen[2].code);
                }
            }
        });
    }

    /**
     * Without a listener the final choice is not reported.
     */
    public void setOnClickListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShow(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        //再次显示时从省份重新选择
        initView();
    }

    private static class Region {
        String name;
        String code;
        List<Region> children;
    }

    public interface OnAddressSelectedListener {
        void onAddressSelected(String provinceName, String provinceCode, String cityName, String cityCode,
                               String districtName, String districtCode);
    }
}
