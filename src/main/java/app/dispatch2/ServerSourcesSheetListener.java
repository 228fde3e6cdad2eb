/*
 * Builds and shows a bottom-sheet dialog that lists twenty content sources, after restyling the
 * activity's twenty menu rows. The constructor captures the activity, a container view, twenty
 * icon and label pairs, a tint value and an already inflated sheet view. Each click does the same
 * steps in order. It creates a new ActionDialog and stores it in activity.sheetDialog, then
 * styles each row layout N with iconN and labelN and applies the tint to the row's check mark
 * mServN. Next it sets the sheet's behavior state, detaches the sheet view from any earlier parent,
 * wires every source row to a DetailHolder with its index, and attaches and shows the view.
 * activity.sheetDialog is state shared with the activity: each click overwrites it, and the code
 * after the theme branch reads the dialog back from it.
 */
package app.dispatch2;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.MainActivity;
import res.DrawableResolver;
import app.obretec.listener.ConfigHolder;
import yb.ActionDialog;

/**
 * Holds only final references and keeps no per-click state of its own, so every click rebuilds the
 * dialog entirely from these fields.
 */
public final class ServerSourcesSheetListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Passed unchanged to setColorFilter on the check marks mServ1 through mServ20 on
     * every click, in both theme branches.
     */
    public final int tint;
    /**
     * Kept across clicks and reused as the dialog content each time, which is why onClick first
     * removes it from whatever parent it had from an earlier dialog.
     */
    public final View sheetView;

    /**
     * The number in each name is an index: iconN goes with labelN and the activity's row N in the
     * same styleMenuItem call, so renumbering one without the others gives a row another row's
     * icon.
     */
    public final android.graphics.drawable.Drawable icon1, icon2, icon3, icon4, icon5, icon6, icon7,
            icon8, icon9, icon10;
    public final android.graphics.drawable.Drawable icon11, icon12, icon13, icon14, icon15, icon16,
            icon17, icon18, icon19, icon20;
    /**
     * labelN is the text view styled together with iconN for row N.
     */
    public final TextView label1, label2, label3, label4, label5, label6, label7, label8, label9, label10;
    public final TextView label11, label12, label13, label14, label15, label16, label17, label18,
            label19, label20;

    /**
     * The sheet container whose background is set again to the bottomsheet_bg drawable on each
     * click.
     */
    public final LinearLayout container;

    /**
     * The parameter order differs from the field order: tint sits between pair 1 and pair 2, and
     * sheetView comes last. Because the Drawable and TextView types repeat, swapped pairs still
     * compile, so callers must follow this exact order.
     */
    public ServerSourcesSheetListener(MainActivity activity,
                                      LinearLayout container,
                                      android.graphics.drawable.Drawable icon1, TextView label1,
                                      int tint,
                                      android.graphics.drawable.Drawable icon2, TextView label2,
                                      android.graphics.drawable.Drawable icon3, TextView label3,
                                      android.graphics.drawable.Drawable icon4, TextView label4,
                                      android.graphics.drawable.Drawable icon5, TextView label5,
                                      android.graphics.drawable.Drawable icon6, TextView label6,
                                      android.graphics.drawable.Drawable icon7, TextView label7,
                                      android.graphics.drawable.Drawable icon8, TextView label8,
                                      android.graphics.drawable.Drawable icon9, TextView label9,
                                      android.graphics.drawable.Drawable icon10, TextView label10,
                                      android.graphics.drawable.Drawable icon11, TextView label11,
                                      android.graphics.drawable.Drawable icon12, TextView label12,
                                      android.graphics.drawable.Drawable icon13, TextView label13,
                                      android.graphics.drawable.Drawable icon14, TextView label14,
                                      android.graphics.drawable.Drawable icon15, TextView label15,
                                      android.graphics.drawable.Drawable icon16, TextView label16,
                                      android.graphics.drawable.Drawable icon17, TextView label17,
                                      android.graphics.drawable.Drawable icon18, TextView label18,
                                      android.graphics.drawable.Drawable icon19, TextView label19,
                                      android.graphics.drawable.Drawable icon20, TextView label20,
                                      View sheetView) {
        this.activity = activity;
        this.container = container;
        this.icon1 = icon1; this.label1 = label1;
        this.tint = tint;
        this.icon2 = icon2; this.label2 = label2;
        this.icon3 = icon3; this.label3 = label3;
        this.icon4 = icon4; this.label4 = label4;
        this.icon5 = icon5; this.label5 = label5;
        this.icon6 = icon6; this.label6 = label6;
        this.icon7 = icon7; this.label7 = label7;
        this.icon8 = icon8; this.label8 = label8;
        this.icon9 = icon9; this.label9 = label9;
        this.icon10 = icon10; this.label10 = label10;
        this.icon11 = icon11; this.label11 = label11;
        this.icon12 = icon12; this.label12 = label12;
        this.icon13 = icon13; this.label13 = label13;
        this.icon14 = icon14; this.label14 = label14;
        this.icon15 = icon15; this.label15 = label15;
        this.icon16 = icon16; this.label16 = label16;
        this.icon17 = icon17; this.label17 = label17;
        this.icon18 = icon18; this.label18 = label18;
        this.icon19 = icon19; this.label19 = label19;
        this.icon20 = icon20; this.label20 = label20;
        this.sheetView = sheetView;
    }
    
    @Override
    public void onClick(View v) {
        // Masking keeps only the night bits of uiMode, so the test below sees UI_MODE_NIGHT_YES,
        // UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED; both NO and UNDEFINED take the else branch.
        int uiMode = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (uiMode == Configuration.UI_MODE_NIGHT_YES) {
            // A new dialog is made on every click and replaces any earlier one stored on the
            // activity. The code after the if/else reads the dialog back from
            // activity.sheetDialog, so this assignment is needed in both branches.
            activity.sheetDialog = new ActionDialog(activity, R.style.BottomSheetTheme);
            container.setBackground(
                    DrawableResolver.resolve(activity, R.drawable.bottomsheet_bg));
            // Row N tints the check mark mServN.
            // Every row uses the white_black color resource.
            ConfigHolder.styleMenuItem(activity.moviesServer, icon1, activity,
                    R.color.white_black, label1);
            activity.mServ1.setColorFilter(tint);
            ConfigHolder.styleMenuItem(activity.turkiyyaServer, icon2, activity,
                    R.color.white_black, label2);
            activity.mServ2.setColorFilter(tint);

            ConfigHolder.styleMenuItem(activity.appsAnimeServer, icon3, activity,
                    R.color.white_black, label3);
            activity.mServ3.setColorFilter(tint);
            ConfigHolder.styleMenuItem(activity.akwamServer, icon4, activity,
                    R.color.white_black, label4);
            activity.mServ4.setColorFilter(tint);

            ConfigHolder.styleMenuItem(activity.itAlServer, icon5, activity,
                    R.color.white_black, label5);
            activity.mServ5.setColorFilter(tint);
            ConfigHolder.styleMenuItem(activity.animesServer, icon6, activity,
                    R.color.white_black, label6);
            activity.mServ6.setColorFilter(tint);

            ConfigHolder.styleMenuItem(activity.dahrShowServer, icon7, activity,
                    R.color.white_black, label7);
            activity.mServ7.setColorFilter(tint);
            ConfigHolder.styleMenuItem(activity.seriesServer, icon8, activity,
                    R.color.white_black, label8);
            activity.mServ8.setColorFilter(tint);

            ConfigHolder.styleMenuItem(activity.aflamyAwardServer, icon9, activity,
                    R.color.white_black, label9);
            activity.mServ9.setColorFilter(tint);
            ConfigHolder.styleMenuItem(activity.watFilmsServer, icon10, activity,
                    R.color.white_black, label10);
            activity.mServ10.setColorFilter(tint);


            // Rows 11 to 20 follow the same pattern; row N, iconN, labelN and mServN must all share
            // the same N.
            ConfigHolder.styleMenuItem(activity.animeWeyaksServer, icon11, activity,
                   R.color.white_black, label11);
            activity.mServ11.setColorFilter(tint);
            ConfigHolder.styleMenuItem(activity.faselHDServer, icon12, activity,
                    R.color.white_black, label12);
            activity.mServ12.setColorFilter(tint);

            ConfigHolder.styleMenuItem(activity.degramizServer, icon13, activity,
                    R.color.white_black, label13);
            activity.mServ13.setColorFilter(tint);
            ConfigHolder.styleMenuItem(activity.faselAnimeServer, icon14, activity,
                    R.color.white_black, label14);
            activity.mServ14.setColorFilter(tint);

            ConfigHolder.styleMenuItem(activity.animesArServer, icon15, activity,
                    R.color.white_black, label15);
            activity.mServ15.setColorFilter(tint);
            ConfigHolder.styleMenuItem(activity.movizhomeServer, icon16, activity,
                    R.color.white_black, label16);
            activity.mServ16.setColorFilter(tint);

            ConfigHolder.styleMenuItem(activity.koreanDramaServer, icon17, activity,
                    R.color.white_black, label17);
            activity.mServ17.setColorFilter(tint);
            ConfigHolder.styleMenuItem(activity.bestSeriesServer, icon18, activity,
                    R.color.white_black, label18);
            activity.mServ18.setColorFilter(tint);

            ConfigHolder.styleMenuItem(activity.mafaMuServer, icon19, activity,
                    R.color.white_black, label19);
            activity.mServ19.setColorFilter(tint);
            ConfigHolder.styleMenuItem(activity.mstaw3rbServer, icon20, activity,
                    R.color.white_black, label20);
            activity.mServ20.setColorFilter(tint);

        } else {
            // Day or undefined mode: builds a new dialog, resets the background and styles all
            // twenty rows with the same resources and tint used in the night branch.
            activity.sheetDialog = new ActionDialog(activity, R.style.BottomSheetTheme);
            container.setBackground(
                   DrawableResolver.resolve(activity, R.drawable.bottomsheet_bg));
            ConfigHolder.styleMenuItem(activity.moviesServer, icon1, activity,
                    R.color.white_black, label1);
            activity.mServ1.setColorFilter(tint);
            ConfigHolder.styleMenuItem(activity.turkiyyaServer, icon2, activity,
                    R.color.white_black, label2);
            activity.mServ2.setColorFilter(tint);

            ConfigHolder.styleMenuItem(activity.appsAnimeServer, icon3, activity,
                    R.color.white_black, label3);
            activity.mServ3.setColorFilter(tint);
            ConfigHolder.styleMenuItem(activity.akwamServer, icon4, activity,
                    R.color.white_black, label4);
            activity.mServ4.setColorFilter(tint);

            ConfigHolder.styleMenuItem(activity.itAlServer, icon5, activity,
                    R.color.white_black, label5);
            activity.mServ5.setColorFilter(tint);
            ConfigHolder.styleMenuItem(activity.animesServer, icon6, activity,
                    R.color.white_black, label6);
            activity.mServ6.setColorFilter(tint);

            ConfigHolder.styleMenuItem(activity.dahrShowServer, icon7, activity,
                    R.color.white_black, label7);
            activity.mServ7.setColorFilter(tint);
            ConfigHolder.styleMenuItem(activity.seriesServer, icon8, activity,
                    R.color.white_black, label8);
            activity.mServ8.setColorFilter(tint);

            ConfigHolder.styleMenuItem(activity.aflamyAwardServer, icon9, activity,
                    R.color.white_black, label9);
            activity.mServ9.setColorFilter(tint);
            ConfigHolder.styleMenuItem(activity.watFilmsServer, icon10, activity,
                    R.color.white_black, label10);
            activity.mServ10.setColorFilter(tint);


            ConfigHolder.styleMenuItem(activity.animeWeyaksServer, icon11, activity,
                    R.color.white_black, label11);
            activity.mServ11.setColorFilter(tint);
            ConfigHolder.styleMenuItem(activity.faselHDServer, icon12, activity,
                    R.color.white_black, label12);
            activity.mServ12.setColorFilter(tint);

            ConfigHolder.styleMenuItem(activity.degramizServer, icon13, activity,
                    R.color.white_black, label13);
            activity.mServ13.setColorFilter(tint);
            ConfigHolder.styleMenuItem(activity.faselAnimeServer, icon14, activity,
                    R.color.white_black, label14);
            activity.mServ14.setColorFilter(tint);

            ConfigHolder.styleMenuItem(activity.animesArServer, icon15, activity,
                    R.color.white_black, label15);
            activity.mServ15.setColorFilter(tint);
            ConfigHolder.styleMenuItem(activity.movizhomeServer, icon16, activity,
                    R.color.white_black, label16);
            activity.mServ16.setColorFilter(tint);

            ConfigHolder.styleMenuItem(activity.koreanDramaServer, icon17, activity,
                    R.color.white_black, label17);
            activity.mServ17.setColorFilter(tint);
            ConfigHolder.styleMenuItem(activity.bestSeriesServer, icon18, activity,
                    R.color.white_black, label18);
            activity.mServ18.setColorFilter(tint);

            ConfigHolder.styleMenuItem(activity.mafaMuServer, icon19, activity,
                    R.color.white_black, label19);
            activity.mServ19.setColorFilter(tint);
            ConfigHolder.styleMenuItem(activity.mstaw3rbServer, icon20, activity,
                    R.color.white_black, label20);
            activity.mServ20.setColorFilter(tint);
        }


        // Read back the dialog that either branch stored on the activity.
        ActionDialog dialog = activity.sheetDialog;
        // A freshly built dialog may not have its behavior yet. ensureBehavior is called first so
        // the setState call below is not made on null.
        if (dialog.behavior == null) {
            dialog.ensureBehavior();
        }
        dialog.behavior.setState(3);

        // A View can have only one parent. Because sheetView outlives each dialog, it may still be
        // attached to the previous one, and setting it as content again without removing it would
        // throw IllegalStateException.
        if (sheetView.getParent() != null) {
            ((ViewGroup) sheetView.getParent()).removeView(sheetView);
        }

        // Each source row gets its own DetailHolder with an index from 0 to 19. The ids are not in
        // index order: the first eight rows here take 12 to 19, and the rest take 0 to 11.
        // Listeners are set again on every click, which replaces the ones from the last click.
        sheetView.findViewById(R.id.timemovies).setOnClickListener(new DetailHolder(activity, 12));
        sheetView.findViewById(R.id.topcinema).setOnClickListener(new DetailHolder(activity, 13));
        sheetView.findViewById(R.id.coolcima).setOnClickListener(new DetailHolder(activity, 14));
        sheetView.findViewById(R.id.dramaslayer).setOnClickListener(new DetailHolder(activity, 15));
        sheetView.findViewById(R.id.seedrama).setOnClickListener(new DetailHolder(activity, 16));
        sheetView.findViewById(R.id.weyak).setOnClickListener(new DetailHolder(activity, 17));
        sheetView.findViewById(R.id.dramaworld).setOnClickListener(new DetailHolder(activity, 18));
        sheetView.findViewById(R.id.fasel).setOnClickListener(new DetailHolder(activity, 19));
        // Index 0 starts here, and indices 0 through 11 follow in line order.
        sheetView.findViewById(R.id.eisk).setOnClickListener(new DetailHolder(activity, 0));
        sheetView.findViewById(R.id.moviewitcher).setOnClickListener(new DetailHolder(activity, 1));
        sheetView.findViewById(R.id.animhq).setOnClickListener(new DetailHolder(activity, 2));
        sheetView.findViewById(R.id.appsanime).setOnClickListener(new DetailHolder(activity, 3));
        sheetView.findViewById(R.id.aflaam).setOnClickListener(new DetailHolder(activity, 4));
        sheetView.findViewById(R.id.wecima).setOnClickListener(new DetailHolder(activity, 5));
        sheetView.findViewById(R.id.anime3rb).setOnClickListener(new DetailHolder(activity, 6));
        sheetView.findViewById(R.id.movizhome).setOnClickListener(new DetailHolder(activity, 7));
        sheetView.findViewById(R.id.ifushaar).setOnClickListener(new DetailHolder(activity, 8));
        sheetView.findViewById(R.id.animeslayer).setOnClickListener(new DetailHolder(activity, 9));
        sheetView.findViewById(R.id.animewitcher).setOnClickListener(new DetailHolder(activity, 10));
        sheetView.findViewById(R.id.arabictoons).setOnClickListener(new DetailHolder(activity, 11));

        // The content is attached only after the view has been detached and its listeners set.
        // show() then displays the dialog created during this click.
        activity.sheetDialog.setContentView(sheetView);
        activity.sheetDialog.show();

    }
}
