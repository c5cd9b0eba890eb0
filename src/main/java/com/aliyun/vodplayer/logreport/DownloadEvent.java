/*
 * Sends one download statistic. sendEvent turns the duration and byte count into a query string,
 * which is URL-encoded by EventUtils. PublicPraram then wraps that string with event code "3005"
 * into a full URL, which EventUtils sends.
 */
package com.aliyun.vodplayer.logreport;

import android.content.Context;

/**
 * 下载所做的 统计
 */
public class DownloadEvent {

    public static class DownloadEventArgs {
        long downloadDuraion;
        long downloadBytes;
    }

    public static void sendEvent(DownloadEventArgs args,Context context)  {
        String argsStr = getArgsStr(args);
        PublicPraram publicPraram = new PublicPraram(context);
        String finalUrl = publicPraram.getFinalUrl("3005", argsStr);

        EventUtils.sendUrl(finalUrl);
    }

    private static String getArgsStr(DownloadEventArgs args) {
        StringBuilder sb = new StringBuilder();
        // For example, a duration of 1200 and 5000 bytes give "dd=1200&db=5000" before the whole
        // string is encoded.
        sb.append("dd=")
                .append(args.downloadDuraion)
                .append("&");

        sb.append("db=")
                .append(args.downloadBytes);

        String url = EventUtils.urlEncode(sb.toString());
        return url;
    }

}
