// Stand-in for com.github.mikephil.charting.highlight.Highlight of MPAndroidChart (served only by
// JitPack). The app names it only as the type of a chart selection it ignores, so it has no members.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
