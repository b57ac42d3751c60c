/*
 * Holds a button label and its action URL as a Room entity whose Gson names match the property
 * names, with equality and hashing defined over both strings.
 */
package com.lanvora.headlines.v2.data.cache.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * Database representation of ActionButton
 */

@Entity
public data class ActionButtonEntity(
  @ColumnInfo
  @SerializedName("buttonLabel")
  val buttonLabel: String,
  @ColumnInfo
  @SerializedName("actionUrl")
  val actionUrl: String
) {
  public override fun toString(): String = "ActionButtonEntity(buttonLabel=${buttonLabel}, actionUrl=${actionUrl})"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionButtonEntity) return false
    if (buttonLabel != other.buttonLabel) return false
    if (actionUrl != other.actionUrl) return false
    return true
  }

  /**
   * Combines the two as 31 × label hash + URL hash, so objects that are equal by equals always
   * hash alike.
   */
  public override fun hashCode(): Int {
    var _result = buttonLabel.hashCode()
    _result = 31 * _result + actionUrl.hashCode()
    return _result
  }
}
