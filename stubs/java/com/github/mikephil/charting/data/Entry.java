// Stand-in for com.github.mikephil.charting.data.Entry of MPAndroidChart (served only by JitPack).
// The app names it only as the type of a chart selection it ignores and as the base of PieEntry,
// so it has no members.
package com.github.mikephil.charting.data;

public class Entry {
}
