/*
 * Each constant carries its ratio as two integers, plus a drawable id.
 */
package app.organizations.club;

import app.welnetro.memberapp.R;

/**
 * Width to height ratio of a club cover image, with the drawable shown when the cover fails to
 * load.
 */
public enum AspectRatio {
    /**
     * The height is width times heightRatio over widthRatio. For example, a cover 320 pixels wide
     * is 240 high at 4:3 and 180 high at 16:9.
     */
    FOUR_BY_THREE(4, 3, R.drawable.club_cover_placeholder_four_by_three),
    SIXTEEN_BY_NINE(16, 9, R.drawable.club_cover_placeholder_sixteen_by_nine);

    public final int widthRatio;
    public final int heightRatio;
    public final int placeholderRes;

    AspectRatio(int widthRatio, int heightRatio, int placeholderRes) {
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        this.placeholderRes = placeholderRes;
    }
}
