package com.lantarix.news.model.response

import com.lantarix.news.model.TopicDetail

/**
 * 专题数据
 */
class RespTopicNewsData(): TopicDetail() {

}
