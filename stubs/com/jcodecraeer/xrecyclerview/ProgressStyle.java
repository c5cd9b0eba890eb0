// Stand-in for XRecyclerView's progress style constants (com.jcodecraeer.xrecyclerview.ProgressStyle).
package com.jcodecraeer.xrecyclerview;

public class ProgressStyle {
    public static final int SysProgress = -1;
    public static final int BallRotate = 7;
    public static final int BallSpinFadeLoader = 22;
}
