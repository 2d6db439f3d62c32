/*
 * Serves the entries of a LinkedHashMap to an Android list or drop-down as one text row per entry,
 * in the map's insertion order, and narrows them by a typed prefix. Row count and row text read
 * the shown map. Until a filter has run, put, remove and clear also write to that map; from then
 * on they write to the full copy the filter keeps. Each filter run builds a new shown map from
 * that copy and swaps it in when the result is published. One lock guards the map reads, writes
 * and copies, and bit flags choose whether keys, values or both are matched and which side becomes
 * the completion text.
 */
package com.alvivex.client.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

public class LinkedHashMapAdapter<K, V>
    extends BaseAdapter
    implements Filterable {

    /**
     * Bit flags that can be OR-ed together: with 3 (key and value) an entry is kept if either side
     * matches, and with FLAG_FILTER_RESULT_USE_VALUE set a chosen entry converts to its value
     * instead of its key.
     */
    public static final int FLAG_FILTER_ON_KEY = 1;
    public static final int FLAG_FILTER_ON_VALUE = 2;
    public static final int FLAG_FILTER_RESULT_USE_VALUE = 4;

    private Context mContext;
    /**
     * Map the rows are read from; after a filter publishes, it is the filter's result map rather
     * than the map passed to the constructor.
     */
    private LinkedHashMap<K, V> mMapData;
    /**
     * Full set of entries; null until the first filter run, and once set it is the target of put,
     * remove and clear.
     */
    private LinkedHashMap<K, V> mOriginalMapData;

    private final Object mLock = new Object();

    /**
     * Id of the TextView inside the row layout; 0 means the inflated row is itself the TextView.
     */
    private int mFieldId = 0;
    private int mFlags = 1;
    private int mResource;
    private LayoutInflater mInflater;
    private int mDropDownResource;
    /**
     * When false, put, remove and clear skip the automatic refresh, so several changes can be made
     * before one notify.
     */
    private boolean mNotifyOnChange = true;
    private LinkedHashMapAdapter<K, V>.MapFilter mFilter;

    public LinkedHashMapAdapter(Context context, int resource, LinkedHashMap<K, V> list,
            int flags) {
        this(context, resource, 0, list, flags);
    }
    public LinkedHashMapAdapter(Context context, int resource) {
        this(context, resource, 0, new LinkedHashMap<> (), FLAG_FILTER_ON_KEY);
    }
    public LinkedHashMapAdapter(Context context, int resource, int flags) {
        this(context, resource, 0, new LinkedHashMap<> (), flags);
    }
    public LinkedHashMapAdapter(Context context, int resource, int textViewResourceId, int flags) {
        this(context, resource, textViewResourceId, new LinkedHashMap<> (), flags);
    }
    public LinkedHashMapAdapter(Context context, int resource, LinkedHashMap<K, V> list) {
        this(context, resource, 0, list, FLAG_FILTER_ON_KEY);
    }
    public LinkedHashMapAdapter(Context context, int resource, int textViewResourceId, LinkedHashMap<K, V> list) {
        this(context, resource, textViewResourceId, list, FLAG_FILTER_ON_KEY);
    }
    public LinkedHashMapAdapter(Context context, int resource, int textViewResourceId, LinkedHashMap<K, V> list, int flags) {
        init(context, resource, textViewResourceId, list, flags);
    }

    /**
     * The caller's map becomes the shown data as-is. The full set is copied from it when a filter
     * first runs; after that put, remove and clear change only that copy, and the rows pick up the
     * change when a filter run publishes.
     */
    private void init(Context context, int resource, int textViewResourceId, LinkedHashMap<K, V> list, int flags) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mDropDownResource = mResource = resource;
        mMapData = list;
        mOriginalMapData = null;
        mFieldId = textViewResourceId;
        mFlags = flags;
    }

    public V put(K key, V value) {
        V result;
        synchronized (mLock) {
            // Once a filter has taken the full copy, the change goes there so the next filter run
            // includes it; the shown rows stay as they are until that run publishes.
            if (mOriginalMapData != null) {
                result = mOriginalMapData.put(key, value);
            } else {
                result = mMapData.put(key, value);
            }
        }
        if (mNotifyOnChange) notifyDataSetChanged();
        return result;
    }

    public V remove(K key) {
        V result;
        synchronized (mLock) {
            if (mOriginalMapData != null) {
                result = mOriginalMapData.remove(key);
            } else {
                result = mMapData.remove(key);
            }
        }
        if (mNotifyOnChange) notifyDataSetChanged();
        return result;
    }

    /**
     * Reads the shown map, so after filtering a key outside the current result returns null even
     * though it is still in the full set.
     */
    public V get(K key) {
        V result;
        synchronized (mLock) {
            result = mMapData.get(key);
        }
        return result;
    }

    public boolean containsValue(V value) {
        boolean result;
        synchronized (mLock) {
            result = mMapData.containsValue(value);
        }
        return result;
    }

    public void clear() {
        synchronized (mLock) {
            if (mOriginalMapData != null) mOriginalMapData.clear();
            else mMapData.clear();
        }
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        mNotifyOnChange = true;
    }

    @Override
    public int getCount() {
        return (mMapData.entrySet().size());
    }

    @Override
    public Map.Entry<K, V> getItem(int position) {
        Map.Entry<K, V> result = null;
        int i = 0;
        for(Map.Entry<K, V> cursor : mMapData.entrySet()){
            if(i++ == position){
                result = cursor;
                break;
            }
        }
        return result;
    }

    @Override
    public long getItemId(int position) {
        Map.Entry<K, V> item = getItem(position);
        return item==null ? 0 : item.hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(position, convertView, parent, mResource);
    }

    private View createViewFromResource(int position, View convertView, ViewGroup parent, int resource) {
        View view;
        TextView text;

        if (convertView == null) {
            view = mInflater.inflate(resource, parent, false);
        } else {
            view = convertView;
        }

        // A row layout or field id that is not a TextView fails here with IllegalStateException
        // instead of binding the wrong view.
        try {
            if (mFieldId == 0) {
                text = (TextView) view;
            } else {
                text = (TextView) view.findViewById(mFieldId);
            }
        } catch (ClassCastException e) {
            Log.e("ArrayAdapter", "You must supply a resource ID for a TextView");
            throw new IllegalStateException(
                    "ArrayAdapter requires the resource ID to be a TextView", e);
        }

        // The row text comes from the entry's value; the key is not shown.
        Map.Entry<K, V> item = getItem(position);
        if (item instanceof CharSequence) {
            text.setText((CharSequence)item.getValue());
        } else {
            text.setText(item.getValue().toString());
        }

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(position, convertView, parent, mDropDownResource);
    }

    @Override
    public Filter getFilter() {
        // Created on first request and then reused, so every caller shares one filter and its
        // state.
        if (mFilter == null) {
            mFilter = new MapFilter();
        }
        return mFilter;
    }

    public Context getContext() {
        return mContext;
    }

    public void setDropDownViewResource(int resource) {
        this.mDropDownResource = resource;
    }

    public void setFlags(int flags) {
        mFlags = flags;
    }

    public void setNotifyOnChange(boolean notifyOnChange) {
        mNotifyOnChange = notifyOnChange;
    }

    private class MapFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // The first run snapshots the shown map as the full set, and later runs filter against
            // that set.
            if (mOriginalMapData == null) {
                synchronized (mLock) {
                    mOriginalMapData = new LinkedHashMap<>(mMapData);
                }
            }

            // An empty or null prefix restores every entry as a fresh copy, so the shown map is
            // never the same object as the full set.
            if (constraint == null || constraint.length() == 0) {
                LinkedHashMap<K, V> list;
                synchronized (mLock) {
                    list = new LinkedHashMap<>(mOriginalMapData);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Matching ignores case because both the prefix and each key and value string are
                // lowercased.
                String prefixString = constraint.toString().toLowerCase();

                LinkedHashMap<K, V> values;
                synchronized (mLock) {
                    // The loop runs over a copy taken under the lock, so it does not hold the lock
                    // while put or remove change the full set.
                    values = new LinkedHashMap<>(mOriginalMapData);
                }

                LinkedHashMap<K, V> newMap = new LinkedHashMap<>();

                for (Map.Entry<K, V> cursor : values.entrySet()) {
                    K key = cursor.getKey();
                    String keyString = key.toString().toLowerCase();
                    V value = cursor.getValue();
                    String valueString = value.toString().toLowerCase();

                    boolean foundMatch = false;

                    // A side matches if its whole text or any space-separated word starts with the
                    // prefix: for key "New York" and prefix "yo", "new york" fails but the word
                    // "york" matches.
                    if ((mFlags & FLAG_FILTER_ON_KEY) == FLAG_FILTER_ON_KEY) {
                        if (keyString.startsWith(prefixString)) {
                            foundMatch = true;
                        } else {
                            String[] words = keyString.split(" ");
                            for (String word : words) {
                                if (word.startsWith(prefixString)) {
                                    foundMatch = true;
                                    break;
                                }
                            }
                        }
                    }
                    if((mFlags & FLAG_FILTER_ON_VALUE) == FLAG_FILTER_ON_VALUE) {
                        if (valueString.startsWith(prefixString)) {
                            foundMatch = true;
                        } else {
                            String[] words = valueString.split(" ");
                            for (String word : words) {
                                if (word.startsWith(prefixString)) {
                                    foundMatch = true;
                                    break;
                                }
                            }
                        }
                    }

                    // Kept entries stay in the full set's order.
                    if (foundMatch) {
                        newMap.put(key, value);
                    }
                }

                results.values = newMap;
                results.count = newMap.size();
            }

            return results;
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            if((mFlags & FLAG_FILTER_RESULT_USE_VALUE) == FLAG_FILTER_RESULT_USE_VALUE) {
                return (CharSequence) ((Map.Entry<?, ?>) (resultValue)).getValue();
            } else {
                return (CharSequence) ((Map.Entry<?, ?>) (resultValue)).getKey();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Swaps in the result map; an empty result invalidates the list rather than only
            // refreshing it.
            mMapData = (LinkedHashMap<K, V>)results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
