/*
 * Shows a list of story titles taken from a static string array and opens a details screen for the
 * tapped title, sometimes showing an interstitial ad first. onCreateView sets up the ad, then
 * binds StoryListAdapter to the list view. A tap stores the row index in clickedPosition. If an ad
 * is loaded it is shown, and the details screen is opened from onAdClosed using that stored index;
 * otherwise the screen is opened at once. The index reaches the details screen as the integer
 * extra "Pos".
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bhutpret.kiromanchak.kahaniya.R;
import com.bhutpret.kiromanchak.kahaniya.activity.FullDeatailsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The adapter is an inner class so that its click handler can reach interstitialAd,
 * clickedPosition and startActivity on this fragment.
 */
public class HomeFragment extends Fragment {

    ListView titleList;
    /**
     * Always created in onCreateView before the list is bound, so a click can query it whether or
     * not ads are active. It gets an ad unit id and a listener only when the ad flag is set.
     */
    private InterstitialAd interstitialAd;
    /**
     * Index of the last tapped row, written by the row click handler and read by onAdClosed after
     * the ad is dismissed. It is needed because the ad listener is created once in onCreateView,
     * not once per click, so it has no other way to know which row was chosen.
     */
    int clickedPosition;

    /**
     * Titles in display order. A title's array index is its row position and the value sent as
     * "Pos", so reordering or inserting entries changes which details each row opens. Each entry
     * ends with a newline character.
     */
    public static String[] list_name = {"\u092e\u093e\u0901 \u0915\u093e \u0939\u094b \u0938\u093e\u0925 \u0924\u094b \u092d\u0942\u0924-\u092a\u094d\u0930\u0947\u0924 \u0928 \u092d\u091f\u0915\u0947\u0902 \u092a\u093e\u0938\n",
            "\u092a\u094d\u0930\u0947\u0924\u0928\u0940 \u0915\u0940 \u0926\u0930\u093f\u092f\u093e\u0926\u093f\u0932\u0940\n",
            "\u092d\u091f\u0915\u0924\u0940 \u0906\u0924\u094d\u092e\u093e \u0915\u093f\u0938\u0940 \u0915\u0947 \u0907\u0902\u0924\u091c\u093e\u0930 \u092e\u0947\u0902\n",
            "\u0907\u0924\u0928\u093e \u092d\u0940 \u0928 \u0938\u0924\u093e\u0913 \u0915\u0940 \u092d\u0942\u0924 \u092c\u0928\u0915\u0930 \u0938\u0924\u093e\u0928\u093e \u092a\u0921\u093c\u0947\n",
            "\u0917\u0943\u0939\u0938\u094d\u0925 \u092d\u0942\u0924\n",
            "\u0905\u091c\u0940\u092c \u0932\u0921\u093c\u0915\u0940 \u0925\u0940 \u0935\u094b, \u090f\u0915 \u0906\u0924\u094d\u092e\u093e (\u092d\u0942\u0924) \u0915\u094b \u0926\u093f\u0932 \u0926\u0947 \u092c\u0948\u0920\u0940\n",
            "\u091c\u092c \u0909\u0938\u0947 \u092e\u093f\u0932\u093e \u092d\u0942\u0924\u0939\u0940 \u0916\u091c\u093e\u0928\u093e\n",
            "\u091c\u0945\u0902\u0917\u0932 \u0915\u0940 \u091a\u0941\u0930\u0948\u0932\n",
            "\u092d\u0942\u0924\u0928\u0940 \u0915\u093e \u0916\u0942\u0928\u0940 \u092c\u0926\u0932\u093e\n",
            "\u092a\u094d\u0930\u0947\u0924\u0928\u0940 \u0915\u0947 \u092a\u094d\u0930\u0947\u092e \u092e\u0947\u0902 \u092a\u093e\u0917\u0932 \u092f\u093e \u092a\u094d\u0930\u0947\u0924\u0928\u0940 \u092a\u094d\u0930\u0947\u092e \u092e\u0947\u0902 \u092a\u093e\u0917\u0932\n",
            "\u0926\u093f\u0935\u094d\u092f \u0906\u0924\u094d\u092e\u093e\n",
            "\u092d\u0942\u0924\u094b\u0902 \u0938\u0947 \u0930\u0915\u094d\u0937\u093e \u0915\u0930\u0928\u0947 \u0935\u093e\u0932\u0940, \u091c\u092f \u092e\u093e\u0901 \u0915\u093e\u0932\u0940\n",
            "\u0926\u092f\u093e\u0935\u093e\u0928 \u092d\u0942\u0924 \u092a\u0930 \u0906 \u0930\u0939\u0940 \u0939\u0948 \u0905\u0938\u0940\u092e \u0926\u092f\u093e?\n",
            "\u092d\u0942\u0924\u0928\u0940 \u0915\u093e \u092c\u0926\u0932\u093e\n",
            "\u092a\u094d\u0930\u0947\u0924 \u0915\u094b \u092e\u093f\u0932\u0940 \u0909\u0938\u0915\u0940 \u0917\u0932\u0924\u0940 \u0915\u0940 \u0905\u0928\u094b\u0916\u0940 \u0938\u091c\u093e\n",
            "\u091c\u092c \u0935\u0939 \u092a\u0921\u093c \u0917\u092f\u093e \u091a\u0941\u0921\u093c\u0948\u0932 \u0915\u0947 \u092a\u094d\u0930\u0947\u092e \u092e\u0947\u0902\n",
            "\u0935\u0939 \u092d\u0942\u0924\u0928\u0940 \u0928\u0939\u0940\u0902, \u092e\u0947\u0930\u0947 \u0932\u093f\u090f \u092d\u0917\u0935\u093e\u0928 \u0925\u0940\n",
            "\u092a\u0940\u092a\u0932 \u0935\u093e\u0932\u093e \u092d\u0942\u0924\n",
            "\u092d\u091f\u0915\u0924\u0940 \u0906\u0924\u094d\u092e\u093e \u0915\u093f\u0938\u0940 \u0915\u0947 \u0907\u0902\u0924\u091c\u093e\u0930 \u092e\u0947\u0902\n",
            "\u0905\u091c\u0940\u092c \u0932\u0921\u093c\u0915\u0940 \u0925\u0940 \u0935\u094b, \u090f\u0915 \u0906\u0924\u094d\u092e\u093e (\u092d\u0942\u0924) \u0915\u094b \u0926\u093f\u0932 \u0926\u0947 \u092c\u0948\u0920\u0940\n",
            "\u0926\u092f\u093e\u0935\u093e\u0928 \u092d\u0942\u0924 \u092a\u0930 \u0906 \u0930\u0939\u0940 \u0939\u0948 \u0905\u0938\u0940\u092e \u0926\u092f\u093e?\n",
            "\u0915\u094c\u0928 \u0925\u0940 \u0935\u0939??\n",
            "\u0918\u091f\u0935\u093e\u0930 \u0915\u093e \u0909\u092a\u0915\u093e\u0930\n",
            "\u0915\u0941\u0930\u0941\u0915\u094d\u0937\u0947\u0924\u094d\u0930 \u0915\u0940 \u0905\u0938\u093e\u0927\u093e\u0930\u0923 \u0918\u091f\u0928\u093e - \u0918\u091f\u0928\u093e \u0915\u093e \u0930\u0939\u0938\u094d\n",
            "\u090f\u0915 \u0922\u094b\u0902\u0917\u0940 \u0938\u0947 \u0927\u094b\u0916\u093e \u0914\u0930 \u0909\u0938\u0915\u093e \u0916\u093e\u0924\u094d\u092e\u093e !\n",
            "\u091c\u092c \u0909\u0938\u0947 \u092e\u093f\u0932\u093e \u092d\u0942\u0924\u0939\u0940 \u0916\u091c\u093e\u0928\u093e\n",
            "\u0939\u093e\u0938\u094d\u091f\u0932\u0935\u093e\u0932\u093e \u092d\u0942\u0924 (\u0936\u094d\u0930\u0941\u0924 \u092a\u0930 \u0906\u0927\u093e\u0930\u093f\u0924)\n",
            "\u092e\u093e\u0928\u0947\u0902 \u092f\u093e \u0928\u093e \u092e\u093e\u0928\u0947\u0902....\u092a\u0930 \u0935\u0939 \u0906\u092f\u093e \u0935\u093e\u092a\u0938 \u092f\u092e\u0915\u094b\u0932 \u0938\u0947\n",
            "\u0915\u093e\u0932\u0940 \u0921\u093e\u092f\u0928\n",
            "\u091c\u0939\u093e \u092e\u094c\u0924 \u0915\u093e \u0906\u092f\u093e \u092c\u0941\u0932\u093e\u0935\u093e\n",
            "\u091c\u092c \u092d\u0942\u0924\u094b\u0902 \u0928\u0947 \u0909\u0928\u094d\u0939\u0947\u0902 \u0915\u0940\u091a\u0921\u093c \u092e\u0947\u0902 \u0927\u093e\u0901\u0938 \u0926\u093f\u092f\u093e....\n",
            "\u091c\u092c \u0935\u0939 \u092a\u0921\u093c \u0917\u092f\u093e \u091a\u0941\u0921\u093c\u0948\u0932 \u0915\u0947 \u092a\u094d\u0930\u0947\u092e \u092e\u0947\u0902\n",
            "\u0935\u0939 \u092a\u094d\u0930\u0947\u0924 \u091c\u093f\u0938\u0928\u0947 \u0915\u0908 \u0938\u094b\u0916\u093e\u0913\u0902 \u0915\u094b \u092a\u0940\u091f\u093e........\n",
            "\u092d\u0942\u0924-\u092a\u094d\u0930\u0947\u0924 \u092d\u0940 \u0915\u0930\u0924\u0947 \u0925\u0947 \u092e\u091d\u093f\u092f\u093e\u0935\u093e\u0932\u0947 \u092c\u093e\u092c\u093e \u0915\u093e \u0938\u092e\u094d\u092e\u093e\u0928\n",
            "\u091c\u0940\u0935\u093e\u0927\u093e\u0930\u0940 - \u0916\u091c\u093c\u093e\u0928\u094b \u0915\u0947 \u0930\u0915\u094d\u0937\u0915\n",
            "\u092d\u0942\u0924\u0928\u0940 \u0915\u093e \u0916\u0942\u0928\u0940 \u092c\u0926\u0932\u093e\n",
            "\u0918\u091f\u0935\u093e\u0930 - \u0917\u0902\u0917\u093e \u0924\u091f \u0915\u0947 \u0930\u0915\u094d\u0937\u0915\n",
            "\u092a\u094d\u0930\u0947\u0924\u0928\u0940 \u0915\u0947 \u092a\u094d\u0930\u0947\u092e \u092e\u0947\u0902 \u092a\u093e\u0917\u0932 \u092f\u093e \u092a\u094d\u0930\u0947\u0924\u0928\u0940 \u092a\u094d\u0930\u0947\u092e \u092e\u0947\u0902 \u092a\u093e\u0917\u0932\n",
            "\u092c\u094d\u0930\u0939\u094d\u092e\u092a\u093f\u091a\u093e\u0936 \u0935 \u0939\u093f\u092e\u093e\u0932\u092f\u0940 \u0938\u0902\u0924 - \u092d\u0942\u0924\u0939\u0940 \u0935 \u0905\u0932\u094c\u0915\u093f\u0915 \u0915\u0939\u093e\u0928\u0940\n",
            "\u092d\u0942\u0924\u0928\u0940 \u0915\u093e \u092c\u0926\u0932\u093e\n",
            "\u092c\u0921\u093c\u0915\u0940 \u092c\u093e\u0930\u0940\u0935\u093e\u0932\u093e \u092d\u0942\u0924 (\u0938\u0924\u094d\u092f \u0915\u0925\u093e)\n",
            "\u091a\u0941\u0921\u093c\u0948\u0932 \u0915\u0940 \u0926\u0941\u0916\u092d\u0930\u0940 \u0915\u0939\u093e\u0928\u0940, \u0906 \u0917\u092f\u093e \u092e\u0947\u0930\u0947 \u0906\u0901\u0916\u094b\u0902 \u092e\u0947\u0902 \u092d\u0940 \u092a\u093e\u0928\u0940\n",
            "\u0924\u092c \u091b\u0942\u091f\u093e \u091a\u0941\u0921\u093c\u0948\u0932 \u0938\u0947 \u092a\u0940\u091b\u093e (\u0926\u093f\u0935\u093e\u0928\u0940 \u091a\u0941\u0921\u093c\u0948\u0932)\n",
            "\u091c\u094b\u0917\u093f\u092f\u093e \u092c\u093e\u092c\u093e.........\u092e\u0930\u0915\u0930 \u092c\u0928\u0947 \u092d\u0942\u0924.......\n",
            "\u0914\u0930 \u0935\u0939 \u092d\u0942\u0924 \u092c\u0928\u0915\u0930 \u0932\u094b\u0917\u094b\u0902 \u0915\u094b \u0938\u0924\u093e\u0928\u0947 \u0932\u0917\u093e.......\n",
            "\u0907\u0924\u0928\u093e \u092d\u0940 \u0928 \u0938\u0924\u093e\u0913 \u0915\u0940 \u092d\u0942\u0924 \u092c\u0928\u0915\u0930 \u0938\u0924\u093e\u0928\u093e \u092a\u0921\u093c\u0947\n",
            "\u0926\u093f\u0935\u094d\u092f \u0906\u0924\u094d\u092e\u093e\n",
            "\u091c\u092c \u0909\u0938\u0947 \u092e\u093f\u0932\u093e \u092d\u0942\u0924\u0939\u0940 \u0916\u091c\u093e\u0928\u093e\n",
            "\u0917\u0943\u0939\u0938\u094d\u0925 \u092d\u0942\u0924\n",
            "\u092a\u094d\u0930\u0947\u0924 \u0915\u094b \u092e\u093f\u0932\u0940 \u0909\u0938\u0915\u0940 \u0917\u0932\u0924\u0940 \u0915\u0940 \u0905\u0928\u094b\u0916\u0940 \u0938\u091c\u093e\n"};

    /**
     * Adapter over list_name with no copy of its own: the count, the items and the ids all come
     * straight from the static array.
     */
    public class StoryListAdapter extends BaseAdapter {

        Context context;

        /**
         * Stores the context used to look up the layout inflater; onCreateView passes the
         * application context.
         */
        public StoryListAdapter(Context con) {
            context = con;

        }

        @Override
        public int getCount() {
            // An empty array would give an empty list, and getView would never be called.
            return list_name.length;
        }

        @Override
        public Object getItem(int position) {
            return list_name[position];
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id, so the fifth row has id 4.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call; the recycled convertView is not reused.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing parent with attachToRoot false applies the layout params from parent without
            // adding the row to it; the ListView adds the returned row itself.
            View row = inflater.inflate(R.layout.row_list, parent, false);
            TextView t = row.findViewById(R.id.row_List_TV);
            t.setText(list_name[position]);
            // The click handler reads the row index back from this tag.
            t.setTag(position);
            t.setSelected(true);
            // Keeps each title on one line, so the trailing newline in every list_name entry does
            // not show as a line break.
            t.setSingleLine(true);
            t.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Recovers the index stored as the tag: the Integer 7 becomes "7" through
                    // toString and parses back to 7. This local variable shadows getView's
                    // position parameter.
                    int position = Integer.parseInt(v.getTag().toString());
                    // Saved before branching, because when an ad is shown the navigation happens
                    // later in onAdClosed, which reads this field.
                    clickedPosition = position;
                    // When ads are off, the instance has no ad unit and never loads, so this check
                    // fails and the details screen opens directly.
                    if (interstitialAd.isLoaded()) {

                        // No activity is started here; the AdListener set in onCreateView starts
                        // it when the user closes the ad.
                        interstitialAd.show();
                    } else {
                        // Built the same way as in onAdClosed, from the application context and
                        // with the same "Pos" extra, so both paths open the same screen for the
                        // same row.
                        Intent in = new Intent(getActivity().getApplication(), FullDeatailsActivity.class);
                        in.putExtra("Pos", position);
                        startActivity(in);
                    }
                }
            });

            return row;
        }

    }

    /**
     * Builds an ad request and starts an asynchronous load on interstitialAd. It is called only
     * from onCreateView, after the ad unit id and listener are set, since the load needs the ad
     * unit in place.
     */
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest adRequest = builder.build();
        interstitialAd.loadAd(adRequest);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.activity_home, container, false);
        // Created unconditionally so the click handler's isLoaded check always has an object to
        // call, even when the ad flag is off.
        interstitialAd = new InterstitialAd(getActivity().getApplication());
        // With the flag off, the block below is skipped and the instance created above is left
        // without an ad unit or listener.
        if (AdConfig.isActive_adMob) {
            // Any exception during ad setup is caught here, and the list is still built below.
            try {
                // Replaces the instance created above with one that gets the ad unit id and the
                // close listener.
                interstitialAd = new InterstitialAd(getActivity().getApplication());
                interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
                // onAdClosed is the only path to the details screen after an ad is shown; it uses
                // clickedPosition as it stood at the time of the tap.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent in = new Intent(getActivity().getApplication(), FullDeatailsActivity.class);
                        in.putExtra("Pos", clickedPosition);
                        startActivity(in);
                    }
                });
                // Called last, so the unit id and listener are already set when loading starts.
                loadAd();
            } catch (Exception e) {
            }
        }
        // The list view must exist in the inflated layout before the adapter is attached.
        titleList = root.findViewById(R.id.Title_list);
        // The adapter receives the application context, which it uses only to obtain the layout
        // inflater.
        StoryListAdapter adapter = new StoryListAdapter(getActivity().getApplication());
        titleList.setAdapter(adapter);

        return root;
    }
}
