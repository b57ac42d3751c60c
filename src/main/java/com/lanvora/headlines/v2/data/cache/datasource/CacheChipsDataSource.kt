/*
 * Wraps ChipsDao to read, insert and clear chip entities. Each method is a suspend pass-through
 * with no transformation, so all behavior comes from the DAO.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import javax.inject.Inject

import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao

class CacheChipsDataSource @Inject constructor(private val chipsDao: ChipsDao) {
  suspend fun getChips() = chipsDao.getChips()
  suspend fun insertChips(list: java.util.ArrayList<com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity>) = chipsDao.insertChips(list)
  suspend fun clearChips() = chipsDao.deleteChips()
}
