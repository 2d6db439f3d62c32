/*
 * Keeps a map pannable inside a ScrollView. onCreateView lays an empty TouchableWrapper over the
 * map's view. On each press or release, the wrapper asks the parent ScrollView not to intercept
 * touches, if one was set with setParentScrollView, so drags move the map instead of scrolling the
 * page. The event itself is then dispatched unchanged.
 */
package com.alvivex.client.Utility;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.google.android.gms.maps.MapFragment;

public class MyMapFragment extends MapFragment {
    private ScrollView parentScrollView = null;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup parent,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, parent, savedInstanceState);

        TouchableWrapper frameLayout = new TouchableWrapper(getActivity());

        ((ViewGroup) view).addView(frameLayout);

        return view;
    }//onCreateView close

    public void setParentScrollView(ScrollView scrollView){
        this.parentScrollView = scrollView;
    }

    private class TouchableWrapper extends FrameLayout {
        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // The disallow request made on ACTION_DOWN holds for the rest of that gesture, so
            // moves are not intercepted either.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    if (parentScrollView != null){
                        parentScrollView.requestDisallowInterceptTouchEvent(true);
                    }
                    break;
            }
            // The normal dispatch result is returned, so this override changes only whether the
            // parent intercepts.
            return super.dispatchTouchEvent(event);
        }//dispatchTouchEvent close
    }//TouchableWrapper close

}//class close
