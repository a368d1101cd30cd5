package com.fennoto.haima.data.bean.home

/**话题Result实体类 */
class TopicInfoResult{
}
