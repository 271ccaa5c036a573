/*
 * onAttach casts the host to OnFragmentInteractionListener, so a host lacking it throws
 * ClassCastException. mListener stays null before attach.
 */
package com.talvanor.cap.core;

import android.content.Context;
import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {
    protected OnFragmentInteractionListener mListener;

    protected abstract void initInstances();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (OnFragmentInteractionListener) context;
    }
}
