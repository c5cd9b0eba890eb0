/*
 * Chooses which stream of a PlayInfoList to play for a requested quality label. Each PlayInfo gets
 * a quality index from 0 to 6 (FD up to OD), taken from its activity name or, failing that, its
 * getMaxWH value. A non-forced request is moved to the nearest index present in the list. Streams
 * of that index are then split by encryption and picked by format in mp4, flv, m3u8 order under a
 * ChoosePriority. The chosen label is remembered as the current quality.
 */
package com.aliyun.vodplayer.core;

import android.text.TextUtils;

import com.aliyun.vodplayer.core.requestflow.mtsrequest.bean.PlayInfo;
import com.aliyun.vodplayer.core.requestflow.mtsrequest.bean.PlayInfoList;
import com.aliyun.vodplayer.utils.VcPlayerLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QualityChooser {

    private static final String TAG = QualityChooser.class.getSimpleName();
    private PlayInfoList mPlayInfoList;
    private String mClientRand;
    /**
     * Starts as OD and is overwritten by getMatchPlayInfo as soon as a non-empty label passes the
     * quality step, even when no stream is found afterwards.
     */
    private String currentQualityStr = "OD";
    private static final int i_fd = 0;
    private static final int i_ld = 1;
    private static final int i_sd = 2;
    private static final int i_hd = 3;
    private static final int i_2k = 4;
    private static final int i_4k = 5;
    private static final int i_od = 6;
    private static final int i_unknow = -1;
    /**
     * Offsets added to the requested index by getFinalQuality, giving the search order 0, -1, +1,
     * -2, +2 up to -6, +6, so at each distance the lower quality is tried before the higher; the
     * i_unknow entry serves only as the offset -1.
     */
    private static final int[] qualities = {
            i_fd, i_unknow,
            i_ld, -2,
            i_sd, -3,
            i_hd, -4,
            i_2k, -5,
            i_4k, -6,
            i_od
    };
    /**
     * Indexed by the i_ constants, so its order must stay FD to OD as 0 to 6.
     */
    private static final String[] quality_index = {
            "FD",
            "LD",
            "SD",
            "HD",
            "2K",
            "4K",
            "OD"
    };

    public QualityChooser(PlayInfoList playInfoList, String clientRand) {
        this.mPlayInfoList = playInfoList;
        this.mClientRand = clientRand;
    }

    public String getClientRand() {
        return mClientRand;
    }

    public String getCurrentQuality() {
        return currentQualityStr;
    }

    /**
     * Uses EncryptionNormal, so encrypted streams are preferred and plain ones are the fallback.
     */
    public PlayInfo getMatchPlayInfo(String qualityStr, boolean isQualityStr) {
        return getMatchPlayInfo(qualityStr, isQualityStr, ChoosePriority.EncryptionNormal);
    }

    /**
     * Filters by encryption only, ignoring quality and format. It returns null when the list or
     * its entries are missing, and an empty list when nothing passes, including for a null
     * priority, since both flags are then false.
     */
    public List<PlayInfo> getMatchPlayInfo(ChoosePriority chocesPriority) {
        //第一步，判断有没有playInfoList
        if (mPlayInfoList == null) {
            VcPlayerLog.w(TAG, "mPlayInfoList == null");
            return null;
        }
        List<PlayInfo> playInfos = mPlayInfoList.getPlayInfos();
        if (playInfos == null) {
            VcPlayerLog.w(TAG, "playInfos == null");
            return null;
        }

        //第二步，根据优先级筛选加密流或普通流
        boolean isEncryption = chocesPriority == ChoosePriority.EncryptionNormal
                || chocesPriority == ChoosePriority.EncryptionOnly;
        boolean isNormally = chocesPriority == ChoosePriority.EncryptionNormal
                || chocesPriority == ChoosePriority.NormalOnly;

        List<PlayInfo> qualityPlayInfos = new ArrayList<>();
        for (PlayInfo item : playInfos) {
            if (item.isEncryption() && isEncryption) {
                qualityPlayInfos.add(item);
            } else if (!item.isEncryption() && isNormally) {
                qualityPlayInfos.add(item);
            }
        }

        return qualityPlayInfos;
    }

    /**
     * 获取匹配清晰度信息
     *
     * @param qualityStr   清晰度字符串
     * @param isQualityStr 为true时直接使用该清晰度，否则取最接近的可用清晰度
     * @param chocesPriority 加密流与普通流的优先级
     * @return 对应的PlayInfo
     */
    public PlayInfo getMatchPlayInfo(String qualityStr, boolean isQualityStr, ChoosePriority chocesPriority) {
        if (mPlayInfoList == null) {
            VcPlayerLog.w(TAG, "mPlayInfoList == null");
            return null;
        }
        List<PlayInfo> playInfos = mPlayInfoList.getPlayInfos();
        if (playInfos == null) {
            VcPlayerLog.w(TAG, "playInfos == null");
            return null;
        }
        //1. 判断清晰度
        if (!isQualityStr) {//非强制时取最接近的可用清晰度
            // Example: asking for HD (3) when the list holds only LD (1) and 4K (5) tries 3, 2 and
            // 4, then 1, so LD is used.
            int i_quality = getFinalQuality(qualityStr);
            // An unknown or null label gives index -1, and the search from there reaches only 0 to
            // 5. It lands on the lowest supported of FD to 4K, or stays -1, which becomes null
            // here and ends the call.
            qualityStr = i_quality == i_unknow ? null : quality_index[i_quality];
        }
        VcPlayerLog.w(TAG, "finalQualityStr == " + qualityStr);
        if (TextUtils.isEmpty(qualityStr)) {//没有清晰度时无法匹配
            return null;
        }
        // Recorded before matching, so it reflects the requested or adjusted label, not whether a
        // stream was found.
        currentQualityStr = qualityStr;
        int i_quality = changeQualityFromStrToIndex(qualityStr);

        // Only streams whose index equals the chosen one are kept, keyed by lower-cased format; a
        // second stream with the same format and encryption state replaces the first in its map.
        HashMap<String, PlayInfo> playInfoHashMap = new HashMap<>();
        HashMap<String, PlayInfo> playInfoHashMapNoSIMU = new HashMap<>();
        for (PlayInfo item : playInfos) {
            if (i_quality == getQualityValue(item)) {
                if (item.isEncryption()) {
                    playInfoHashMap.put(item.getFormat().toLowerCase(), item);
                } else {
                    playInfoHashMapNoSIMU.put(item.getFormat().toLowerCase(), item);
                }
            }
        }

        PlayInfo mp4Info;
        PlayInfo flvInfo;
        PlayInfo m3u8Info;
        //1.1 若有加密流优先处理加密流
        if (chocesPriority == ChoosePriority.EncryptionNormal || chocesPriority == ChoosePriority.EncryptionOnly) {
            VcPlayerLog.w(TAG, "看看是否能播放加密视频");
            mp4Info = playInfoHashMap.get("mp4");
            VcPlayerLog.w(TAG, "mp4Info == " + mp4Info);
            if (mp4Info != null) {
                return mp4Info;
            }
            flvInfo = playInfoHashMap.get("flv");
            VcPlayerLog.w(TAG, "flvInfo == " + flvInfo);
            if (flvInfo != null) {
                return flvInfo;
            }
            m3u8Info = playInfoHashMap.get("m3u8");
            VcPlayerLog.w(TAG, "m3u8Info == " + m3u8Info);
            if (m3u8Info != null) {
                return m3u8Info;
            }
        }

        //1.2 若加密流无法匹配则使用不加密流
        if (chocesPriority == ChoosePriority.EncryptionOnly) {
            return null;
        }
        if (chocesPriority == ChoosePriority.EncryptionNormal || chocesPriority == ChoosePriority.NormalOnly) {
            VcPlayerLog.w(TAG, "看看是否能播放不加密视频");
            mp4Info = playInfoHashMapNoSIMU.get("mp4");
            VcPlayerLog.w(TAG, "mp4Info == " + mp4Info);
            if (mp4Info != null) {
                return mp4Info;
            }
            flvInfo = playInfoHashMapNoSIMU.get("flv");
            VcPlayerLog.w(TAG, "flvInfo == " + flvInfo);
            if (flvInfo != null) {
                return flvInfo;
            }
            m3u8Info = playInfoHashMapNoSIMU.get("m3u8");
            VcPlayerLog.w(TAG, "m3u8Info == " + m3u8Info);
            if (m3u8Info != null) {
                return m3u8Info;
            }
        }

        // Every path reaching this point yields null, including a null priority, which skips both
        // blocks.
        if (chocesPriority == ChoosePriority.NormalOnly) {
            return null;
        }
        VcPlayerLog.w(TAG, "return null ");
        return null;
    }

    /**
     * Returns the first value of the requested index plus an offset from qualities that appears in
     * the list. If none does, the requested index is returned unchanged, so a known label with no
     * nearby match is kept and later matches no stream.
     */
    private int getFinalQuality(String qualityStr) {
        int i_quality = changeQualityFromStrToIndex(qualityStr);
        final List<Integer> supportQualities = getSupportQualities();
        for (int i = 0; i < qualities.length; i++) {
            int q = i_quality + qualities[i];
            if (supportQualities.contains(q)) {
                i_quality = q;
                break;
            }
        }
        return i_quality;
    }

    /**
     * Collects each distinct known quality index among the streams, in first-seen order; streams
     * whose index is unknown are skipped.
     */
    private List<Integer> getSupportQualities() {
        List<Integer> supportQualities = new ArrayList<>();
        List<PlayInfo> playInfos = mPlayInfoList.getPlayInfos();
        if (mPlayInfoList == null || playInfos == null) {
            return supportQualities;
        }
        for (PlayInfo item : playInfos) {
            int i_quality = getQualityValue(item);
            if (i_quality == i_unknow) {
                continue;
            }
            if (supportQualities.contains(i_quality)) {
                continue;
            }
            supportQualities.add(i_quality);
        }
        return supportQualities;
    }

    /**
     * Gives the label for one stream, or null for a null stream or one whose index is unknown.
     */
    public static String getQualityStr(PlayInfo it) {
        String quality = null;
        if (it != null) {
            int i = getQualityValue(it);
            if (i != i_unknow) {
                quality = quality_index[i];
            }
        }
        return quality;
    }

    /**
     * The activity name takes precedence, and the getMaxWH value is used only when the name yields
     * no index, so an OD stream is recognised whatever its size.
     */
    private static int getQualityValue(PlayInfo playInfo) {
        int i_quality;
        if (playInfo == null) {
            i_quality = i_unknow;
        } else {
            i_quality = changeQualityFromAcNameToIndex(playInfo.getActivityName());
            if (i_quality == i_unknow) {
                int maxWH = playInfo.getMaxWH();
                i_quality = changeQualityFromMaxwhToIndex(maxWH);
            }
        }
        return i_quality;
    }

    /**
     * Upper bounds are inclusive: 1280 gives SD and 1281 gives HD. Values of 0 or below map to FD,
     * and anything above 3840 is unknown, which drops the stream from the supported list.
     */
    private static int changeQualityFromMaxwhToIndex(int maxWH) {
        int i_quality = i_unknow;
        if (maxWH <= 640) {
            i_quality = i_fd;
        } else if (maxWH <= 960) {
            i_quality = i_ld;
        } else if (maxWH <= 1280) {
            i_quality = i_sd;
        } else if (maxWH <= 1920) {
            i_quality = i_hd;
        } else if (maxWH <= 2560) {
            i_quality = i_2k;
        } else if (maxWH <= 3840) {
            i_quality = i_4k;
        }
        return i_quality;
    }

    /**
     * Only OD is ever assigned here, when the name contains either of two fixed markers; an empty
     * or null name gives unknown.
     */
    private static int changeQualityFromAcNameToIndex(String activityName) {
        int i_quality = i_unknow;
        if (!TextUtils.isEmpty(activityName)) {
            if (activityName.contains("S00000001-100000") || activityName.contains("S00000001-200000")) {
                i_quality = i_od;
            }
        }
        return i_quality;
    }

    /**
     * Matches exact upper-case labels only, so "hd" or null gives -1.
     */
    private int changeQualityFromStrToIndex(String qualityStr) {
        int i_quality = i_unknow;
        if ("FD".equals(qualityStr)) {
            i_quality = i_fd;
        } else if ("LD".equals(qualityStr)) {
            i_quality = i_ld;
        } else if ("SD".equals(qualityStr)) {
            i_quality = i_sd;
        } else if ("HD".equals(qualityStr)) {
            i_quality = i_hd;
        } else if ("2K".equals(qualityStr)) {
            i_quality = i_2k;
        } else if ("4K".equals(qualityStr)) {
            i_quality = i_4k;
        } else if ("OD".equals(qualityStr)) {
            i_quality = i_od;
        }
        return i_quality;
    }

    public enum ChoosePriority {
        /**
         * 只使用非加密流
         */
        NormalOnly,
        /**
         * 只使用加密流
         */
        EncryptionOnly,
        /**
         * 优先使用加密流，再使用非加密流
         */
        EncryptionNormal,
    }
}
