package com.symetor.im.Bean;

import java.io.Serializable;

/**
 * OnlineBean 中 consult_countent 列表的一项（调用方未读取其字段）
 */
public class ConsultCountentBean implements Serializable {
}
