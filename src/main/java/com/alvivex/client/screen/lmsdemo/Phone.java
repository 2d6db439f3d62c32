/*
 * A Parcelable value object. Only name and code cross a Parcel, always in that order.
 */
package com.alvivex.client.screen.lmsdemo;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A branch inside a state group: its name, its code and the activity that opens it. The activity
 * is not parcelled, so a Phone read back from a Parcel has none.
 */
public class Phone implements Parcelable {
    private final String name;
    private final String code;
    private final Activity activity;

    public Phone(String name, String code, Activity activity) {
        this.name = name;
        this.code = code;
        this.activity = activity;
    }

    protected Phone(Parcel in) {
        // Reads name, then code: the same order writeToParcel writes them. Swapping either side
        // would swap the two values.
        this(in.readString(), in.readString(), null);
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new parcelled field must be read in the same position in Phone(Parcel).
        dest.writeString(name);
        dest.writeString(code);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    public static final Creator<Phone> CREATOR = new Creator<Phone>() {
        @Override
        public Phone createFromParcel(Parcel in) {
            return new Phone(in);
        }

        @Override
        public Phone[] newArray(int size) {
            return new Phone[size];
        }
    };
}
