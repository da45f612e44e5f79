/*
 * Describes one node of a nested address tree: a label and value exposed as name and code, a
 * lazily created child list, a second list field, a key, a pinyin_first string and a display flag.
 * getItemType picks 1 or 2 from whether key is empty.
 */
package com.evdania.ddshop.bean.address;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ItemTypeProvider;

public class CityAddress implements Serializable, ItemTypeProvider
{
    private String label;
    private String value;
    private List<CityAddress> children;
    private boolean showFirstPinYin = false;

    /**
     * Creates the list on first read, so this never returns null, even after setChildren(null).
     */
    public List<CityAddress> getChildren()
    {
        if (children == null)
            children = new ArrayList<>();
        return children;
    }

    public String getCode()
    {
        return value;
    }

    @Override
    public int getItemType()
    {
        // TextUtils.isEmpty counts both null and "" as empty, so a node with no key gives 1 and a
        // key such as "A" gives 2.
        if(TextUtils.isEmpty(getKey()))
        {
            return 1;
        }
        else
        {
            return 2;
        }
    }

    public String getKey()
    {
        return key;
    }

    /**
     * Unlike getChildren, this returns null when no list was set.
     */
    public List<CityAddress> getList()
    {
        return list;
    }

    public String getName()
    {
        return label;
    }

    public String getPinyin_first()
    {
        return pinyin_first;
    }

    public boolean isShowFirstPinYin()
    {
        return showFirstPinYin;
    }

    public void setChildren(List<CityAddress> children)
    {
        this.children = children;
    }

    public void setCode(String value)
    {
        this.value = value;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

    public void setList(List<CityAddress> list)
    {
        this.list = list;
    }

    public void setName(String label)
    {
        this.label = label;
    }

    public void setPinyin_first(String pinyin_first)
    {
        this.pinyin_first = pinyin_first;
    }

    public void setShowFirstPinYin(boolean showFirstPinYin)
    {
        this.showFirstPinYin = showFirstPinYin;
    }

    private String key;
    private String pinyin_first;
    private List<CityAddress> list;
}
