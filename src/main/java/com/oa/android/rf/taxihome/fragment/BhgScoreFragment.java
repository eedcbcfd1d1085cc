/*
 * Shows a score and a notice text taken from the fragment's arguments. onCreateView inflates the
 * layout, binds the two TextViews through ButterKnife, then copies the "gradle" and "notices"
 * strings into them.
 */
package com.oa.android.rf.taxihome.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oa.android.rf.taxihome.R;

public class BhgScoreFragment extends Fragment {

    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.notices)
    TextView noticesText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bhg_score, container, false);
        ButterKnife.bind(this, view);

        // 在这里来接收传过来的 Bundle
        Bundle bundle = getArguments();
        // Without arguments, both views keep whatever text the layout gives them.
        if (bundle != null) {
            score.setText(bundle.getString("gradle"));
            noticesText.setText(bundle.getString("notices"));
        }

        return view;
    }

}
