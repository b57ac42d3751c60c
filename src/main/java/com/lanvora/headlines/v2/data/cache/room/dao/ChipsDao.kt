package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity
import java.util.ArrayList

@Dao
interface ChipsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChips(chips: ArrayList<ChipEntity>)

    @Query("DELETE FROM chips")
    suspend fun deleteChips()

    @Query("SELECT * from chips")
    suspend fun getChips(): List<ChipEntity>
}
