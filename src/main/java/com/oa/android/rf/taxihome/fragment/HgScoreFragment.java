package com.oa.android.rf.taxihome.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.oa.android.rf.taxihome.R;

/**
 * The passed exam's score and notices (合格), from the arguments "gradle" and "notices", as
 * BhgScoreFragment shows a failed one.
 */
public class HgScoreFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hg_score, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            ((TextView) view.findViewById(R.id.score)).setText(bundle.getString("gradle"));
            ((TextView) view.findViewById(R.id.notices)).setText(bundle.getString("notices"));
        }
        return view;
    }
}
