/*
 * Holds seventeen shared objects, built once when the class is initialised, each from a distinct
 * int key, false and a function object. TorrentListContent reads removeIconContent through
 * INSTANCE, so reaching that line initialises all seventeen if that has not happened yet.
 */
package app.search.ui;

import app.torrent.ui.FunctionReference;

import io.ktor.http.cio.internals.a_2;

import app.ref.e_2;

public final class SearchComposables {

    static {
        // Sixteen fields use app.ref.e_2; eleven of them take an a_2 built from a number between
        // 14 and 24, each used once, and five take a FunctionReference numbered 9 to 13.
        composableCacheA = new e_2(-1134517388, false, new a_2(14));
        composableCacheB = new e_2(2118801543, false, new a_2(22));
        composableCacheC = new e_2(392206991, false, new a_2(23));
        composableCacheD = new e_2(-1160642824, false, new a_2(24));
        composableCacheE = new e_2(1389972783, false, new FunctionReference(9));
        composableCacheF = new e_2(-64114584, false, new FunctionReference(10));
        composableCacheG = new e_2(300602371, false, new a_2(15));
        composableCacheH = new e_2(-2117096030, false, new a_2(16));
        composableCacheI = new e_2(26829665, false, new FunctionReference(11));
        composableCacheJ = new e_2(365117215, false, new FunctionReference(12));
        composableCacheK = new e_2(-1329207302, false, new a_2(17));
        composableCacheL = new e_2(-1160063527, false, new a_2(18));
        composableCacheM = new e_2(-423039427, false, new a_2(19));
        composableCacheN = new e_2(663920123, false, new a_2(20));
        composableCacheO = new e_2(1746920898, false, new FunctionReference(13));
        removeIconContent = new e_2(-1663589404, false, new a_2(21));
        // The last field has a different type, m0.e_2, and takes a HandoffButtonLabel instead of
        // an a_2 or FunctionReference.
        handoffButtonContent = new m0.e_2(739487692, false, new HandoffButtonLabel());
    }

    /**
     * Java runs static initialisers in text order, so the block above has set every field before
     * INSTANCE is assigned.
     */
    public static final SearchComposables INSTANCE = new SearchComposables();
    public static final e_2 composableCacheA;
    public static final e_2 composableCacheB;
    public static final e_2 composableCacheC;
    public static final e_2 composableCacheD;
    public static final e_2 composableCacheE;
    public static final e_2 composableCacheF;
    public static final e_2 composableCacheG;
    public static final e_2 composableCacheH;
    public static final e_2 composableCacheI;
    public static final e_2 composableCacheJ;
    public static final e_2 composableCacheK;
    public static final e_2 composableCacheL;
    public static final e_2 composableCacheM;
    public static final e_2 composableCacheN;
    public static final e_2 composableCacheO;
    public static final e_2 removeIconContent;
    public static final m0.e_2 handoffButtonContent;
}
