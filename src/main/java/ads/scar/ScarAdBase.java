package ads.scar;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

/**
 * An ad of one ad unit: loads with a request and shows on an activity; errors go to listener.
 */
public abstract class ScarAdBase {
    public final Context context;
    public final adconfig.AdUnitConfig adConfig;
    public final QueryInfo queryInfo;
    public final com.unity3d.scar.adapter.common.c_2 listener;

    public ScarAdBase(Context context, adconfig.AdUnitConfig adConfig, QueryInfo queryInfo, com.unity3d.scar.adapter.common.c_2 listener) {
        this.context = context;
        this.adConfig = adConfig;
        this.queryInfo = queryInfo;
        this.listener = listener;
    }

    public abstract void load(AdRequest adRequest);

    public abstract void show(Activity activity);
}
