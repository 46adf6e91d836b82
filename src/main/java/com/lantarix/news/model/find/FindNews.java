package com.lantarix.news.model.find;

import com.lantarix.news.model.News;

/**
 * 描述: 发现新闻实体类
 */
public class FindNews extends News {
}
