/*
 * Maps SettingsConfigurationEntity, with its nested link items, dialogs, buttons and offboarding
 * config, to and from one flat row of the settings_configuration table. Writes go through three
 * adapters built in init. Insert and update bind the same 60 values in the same column order,
 * update binds the id again for its WHERE clause, and delete binds only the id. Lists inside the
 * entity are stored as text through DBTypeConverters. Nullable embedded objects are written as
 * all-NULL column groups, which load reads back as null. insertSettingsConfiguration and the
 * delete and update callables each wrap their adapter call in begin, mark-successful and end
 * transaction steps, while loadSettingsConfiguration reads only the first row and returns null for
 * an empty table.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.AdditionalCommentsInputEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.DialogConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.HeadlinesToggleConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.LinkItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.OffboardingConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.PrivacySettingsConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity
import java.util.concurrent.Callable

/**
 * Implements SettingsConfigurationDao over a RoomDatabase. Insert, update and load all depend on
 * one fixed set of 60 column names and one bind order. Changing a name or position in createQuery,
 * bind or the load lookups without changing the others breaks the round trip: a value lands in the
 * wrong column, or getColumnIndexOrThrow fails when loading.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "PrivatePropertyName", "DEPRECATION", "UNCHECKED_CAST")
public class SettingsConfigurationDao_Impl(database: RoomDatabase) : SettingsConfigurationDao {
  /**
   * Internal so the delete and update Callable classes in this package can begin and end
   * transactions on the same database the adapters were built with.
   */
  internal val database: RoomDatabase

  /**
   * One converter instance serves both directions. Text from fromLinkItemListToString and
   * fromGenericListToString on write must decode through fromLinkItemStringToList and
   * fromStringToList into equal lists on load, or a saved configuration does not read back as
   * written.
   */
  private val typeConverters: DBTypeConverters = DBTypeConverters()

  /**
   * Private because only insertSettingsConfiguration uses it. Its bind fills all 60 placeholders
   * of the INSERT.
   */
  private val insertionAdapter: EntityInsertionAdapter<SettingsConfigurationEntity>

  /**
   * Internal so DeleteSettingsConfigurationCallable can call handle on it. Its statement matches
   * rows by id alone, so every other field of the entity passed in is ignored.
   */
  internal val deletionAdapter: EntityDeletionOrUpdateAdapter<SettingsConfigurationEntity>

  /**
   * Internal so UpdateSettingsConfigurationCallable can call handle on it. It rewrites every
   * column of the row whose id equals the entity's id.
   */
  internal val updateAdapter: EntityDeletionOrUpdateAdapter<SettingsConfigurationEntity>

  /**
   * Runs after the property initializers above, so typeConverters already exists when the adapter
   * objects are created and later call it from bind.
   */
  init {
    this.database = database
    // Adapter for the INSERT. insert binds the entity with the bind method below and then runs the
    // statement.
    this.insertionAdapter = object : EntityInsertionAdapter<SettingsConfigurationEntity>(database)
        {
      // Lists 60 columns and 60 question marks, and the Nth column receives whatever bind puts at
      // index N. OR REPLACE means a row that conflicts on a uniqueness constraint is deleted and
      // replaced, instead of the insert failing.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `settings_configuration` (`id`,`link_items`,`headline_toggle_itemid`,`headline_toggle_itemdisplay_label`,`headline_toggle_itemdescription`,`headline_toggle_itemlink_url`,`headline_toggle_itemdisplay_label_toggled`,`privacy_settings_itemid`,`privacy_settings_itemdisplay_label`,`privacy_settings_itemdescription`,`privacy_settings_itemlink_url`,`privacy_settings_itemdisplay_label_toggled`,`headlines_toggle_config_disable_headlines_dialogid`,`headlines_toggle_config_disable_headlines_dialogimage_url`,`headlines_toggle_config_disable_headlines_dialogtitle`,`headlines_toggle_config_disable_headlines_dialogdescriptions`,`headlines_toggle_config_disable_headlines_dialogcheckbox_display_label`,`headlines_toggle_config_disable_headlines_dialogaction_button_left_label`,`headlines_toggle_config_disable_headlines_dialogaction_button_left_url`,`headlines_toggle_config_disable_headlines_dialogaction_button_right_label`,`headlines_toggle_config_disable_headlines_dialogaction_button_right_url`,`headlines_toggle_config_feedback_dialogid`,`headlines_toggle_config_feedback_dialogimage_url`,`headlines_toggle_config_feedback_dialogtitle`,`headlines_toggle_config_feedback_dialogdescriptions`,`headlines_toggle_config_feedback_dialogcheckbox_display_label`,`headlines_toggle_config_feedback_dialogaction_button_left_label`,`headlines_toggle_config_feedback_dialogaction_button_left_url`,`headlines_toggle_config_feedback_dialogaction_button_right_label`,`headlines_toggle_config_feedback_dialogaction_button_right_url`,`headlines_toggle_config_offboardingid`,`headlines_toggle_config_offboardingtitle`,`headlines_toggle_config_offboardingdescription`,`headlines_toggle_config_offboardingcancel_button_text`,`headlines_toggle_config_offboardingdisable_button_text`,`headlines_toggle_config_offboardingreasons`,`headlines_toggle_config_offboardingadditional_commentslabel`,`headlines_toggle_config_offboardingadditional_commentsplaceholder`,`headlines_toggle_config_offboardingadditional_commentsoptional_text`,`headlines_toggle_config_offboardingadditional_commentsmax_length`,`privacy_settings_config_link_items`,`privacy_settings_config_privacy_settings_id`,`privacy_settings_config_privacy_settings_display_label`,`privacy_settings_config_privacy_settings_description`,`privacy_settings_config_privacy_settings_link_url`,`privacy_settings_config_privacy_settings_display_label_toggled`,`privacy_settings_config_delete_my_data_id`,`privacy_settings_config_delete_my_data_display_label`,`privacy_settings_config_delete_my_data_description`,`privacy_settings_config_delete_my_data_link_url`,`privacy_settings_config_delete_my_data_display_label_toggled`,`privacy_settings_config_delete_my_data_dialog_id`,`privacy_settings_config_delete_my_data_dialog_image_url`,`privacy_settings_config_delete_my_data_dialog_title`,`privacy_settings_config_delete_my_data_dialog_descriptions`,`privacy_settings_config_delete_my_data_dialog_checkbox_display_label`,`privacy_settings_config_delete_my_data_dialog_action_button_left_label`,`privacy_settings_config_delete_my_data_dialog_action_button_left_url`,`privacy_settings_config_delete_my_data_dialog_action_button_right_label`,`privacy_settings_config_delete_my_data_dialog_action_button_right_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Flattens the entity tree into indexes 1 to 60 in the same order as createQuery: 1 id, 2
      // link items, 3-7 headline toggle item, 8-12 privacy settings item, 13-40 headlines toggle
      // config, 41-60 privacy settings config. Each nullable String field gets an explicit
      // bindNull because bindString does not take null.
      override fun bind(statement: SupportSQLiteStatement, `entity`: SettingsConfigurationEntity) {
        // The Int id is widened to Long because bindLong is the integer binder, so id 7 is bound
        // as 7L.
        statement.bindLong(1, entity.id.toLong())
        // The whole list is stored as one text value in link_items. The converter result is bound
        // without a null check, so it has to be a non-null String.
        statement.bindString(2, typeConverters.fromLinkItemListToString(entity.linkItems))
        // headlineToggleItem is declared non-null, so columns 3 to 7 are always written from its
        // five fields, each as text or as NULL.
        val `_tmpHeadlineToggleItem`: LinkItemEntity = entity.headlineToggleItem
        if (`_tmpHeadlineToggleItem`.id == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, `_tmpHeadlineToggleItem`.id)
        }
        if (`_tmpHeadlineToggleItem`.displayLabel == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, `_tmpHeadlineToggleItem`.displayLabel)
        }
        if (`_tmpHeadlineToggleItem`.description == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, `_tmpHeadlineToggleItem`.description)
        }
        if (`_tmpHeadlineToggleItem`.linkUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, `_tmpHeadlineToggleItem`.linkUrl)
        }
        if (`_tmpHeadlineToggleItem`.displayLabelToggled == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, `_tmpHeadlineToggleItem`.displayLabelToggled)
        }
        // privacySettingsItem is optional. When it is null, all of columns 8 to 12 are NULL, which
        // is exactly the case loadSettingsConfiguration turns back into a null item.
        val `_tmpPrivacySettingsItem`: LinkItemEntity? = entity.privacySettingsItem
        if (`_tmpPrivacySettingsItem` != null) {
          if (`_tmpPrivacySettingsItem`.id == null) {
            statement.bindNull(8)
          } else {
            statement.bindString(8, `_tmpPrivacySettingsItem`.id)
          }
          if (`_tmpPrivacySettingsItem`.displayLabel == null) {
            statement.bindNull(9)
          } else {
            statement.bindString(9, `_tmpPrivacySettingsItem`.displayLabel)
          }
          if (`_tmpPrivacySettingsItem`.description == null) {
            statement.bindNull(10)
          } else {
            statement.bindString(10, `_tmpPrivacySettingsItem`.description)
          }
          if (`_tmpPrivacySettingsItem`.linkUrl == null) {
            statement.bindNull(11)
          } else {
            statement.bindString(11, `_tmpPrivacySettingsItem`.linkUrl)
          }
          if (`_tmpPrivacySettingsItem`.displayLabelToggled == null) {
            statement.bindNull(12)
          } else {
            statement.bindString(12, `_tmpPrivacySettingsItem`.displayLabelToggled)
          }
        } else {
          // All five are bound to NULL so the load's all-NULL check reads the item back as absent.
          // Binding only some of them would leave the row looking like a partly filled item.
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
        }
        // headlinesToggleConfig is non-null and fills indexes 13 to 40 from three nested parts:
        // the disable-headlines dialog at 13-21, the feedback dialog at 22-30 and the offboarding
        // config at 31-40.
        val `_tmpHeadlineToggleConfig`: HeadlinesToggleConfigEntity = entity.headlinesToggleConfig
        // A dialog takes nine columns: id, icon URL, title, descriptions list and checkbox label,
        // then the label and URL of the left button and of the right button.
        val `_tmpDisableHeadlinesDialogConfig`: DialogConfigEntity =
            `_tmpHeadlineToggleConfig`.disableHeadlinesDialogConfig
        if (`_tmpDisableHeadlinesDialogConfig`.id == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, `_tmpDisableHeadlinesDialogConfig`.id)
        }
        if (`_tmpDisableHeadlinesDialogConfig`.iconUrl == null) {
          statement.bindNull(14)
        } else {
          // iconUrl goes to index 14, whose column is named with dialogimage_url. The load reads
          // that same column back into iconUrl.
          statement.bindString(14, `_tmpDisableHeadlinesDialogConfig`.iconUrl)
        }
        if (`_tmpDisableHeadlinesDialogConfig`.title == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, `_tmpDisableHeadlinesDialogConfig`.title)
        }
        // The descriptions list is stored as one converted string at index 16. Unlike the plain
        // text fields it has no NULL branch, so this column is never NULL for a written dialog.
        statement.bindString(16,
            typeConverters.fromGenericListToString(`_tmpDisableHeadlinesDialogConfig`.descriptions))
        // checkboxDisplayLabel is the only dialog field that the load passes on without !!, so a
        // NULL here survives the round trip as null.
        if (`_tmpDisableHeadlinesDialogConfig`.checkboxDisplayLabel == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, `_tmpDisableHeadlinesDialogConfig`.checkboxDisplayLabel)
        }
        // The left button's label and URL take 18 and 19, and the right button's take 20 and 21.
        // Swapping the two blocks would swap the buttons on load.
        val `_tmpActionButtonLeft`: ActionButtonEntity =
            `_tmpDisableHeadlinesDialogConfig`.actionButtonLeft
        if (`_tmpActionButtonLeft`.buttonLabel == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, `_tmpActionButtonLeft`.buttonLabel)
        }
        if (`_tmpActionButtonLeft`.actionUrl == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, `_tmpActionButtonLeft`.actionUrl)
        }
        val `_tmpActionButtonRight`: ActionButtonEntity =
            `_tmpDisableHeadlinesDialogConfig`.actionButtonRight
        if (`_tmpActionButtonRight`.buttonLabel == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, `_tmpActionButtonRight`.buttonLabel)
        }
        if (`_tmpActionButtonRight`.actionUrl == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, `_tmpActionButtonRight`.actionUrl)
        }
        // Same nine-column dialog layout as above, shifted by nine: id 22, icon 23, title 24,
        // descriptions 25, checkbox 26, left button 27-28, right button 29-30.
        val `_tmpFeedbackDialogConfig`: DialogConfigEntity =
            `_tmpHeadlineToggleConfig`.feedbackDialogConfig
        if (`_tmpFeedbackDialogConfig`.id == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, `_tmpFeedbackDialogConfig`.id)
        }
        if (`_tmpFeedbackDialogConfig`.iconUrl == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, `_tmpFeedbackDialogConfig`.iconUrl)
        }
        if (`_tmpFeedbackDialogConfig`.title == null) {
          statement.bindNull(24)
        } else {
          statement.bindString(24, `_tmpFeedbackDialogConfig`.title)
        }
        statement.bindString(25,
            typeConverters.fromGenericListToString(`_tmpFeedbackDialogConfig`.descriptions))
        if (`_tmpFeedbackDialogConfig`.checkboxDisplayLabel == null) {
          statement.bindNull(26)
        } else {
          statement.bindString(26, `_tmpFeedbackDialogConfig`.checkboxDisplayLabel)
        }
        val `_tmpActionButtonLeft_1`: ActionButtonEntity =
            `_tmpFeedbackDialogConfig`.actionButtonLeft
        if (`_tmpActionButtonLeft_1`.buttonLabel == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, `_tmpActionButtonLeft_1`.buttonLabel)
        }
        if (`_tmpActionButtonLeft_1`.actionUrl == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, `_tmpActionButtonLeft_1`.actionUrl)
        }
        val `_tmpActionButtonRight_1`: ActionButtonEntity =
            `_tmpFeedbackDialogConfig`.actionButtonRight
        if (`_tmpActionButtonRight_1`.buttonLabel == null) {
          statement.bindNull(29)
        } else {
          statement.bindString(29, `_tmpActionButtonRight_1`.buttonLabel)
        }
        if (`_tmpActionButtonRight_1`.actionUrl == null) {
          statement.bindNull(30)
        } else {
          statement.bindString(30, `_tmpActionButtonRight_1`.actionUrl)
        }
        // Offboarding fills 31 to 40: id, title, description, and the cancel and disable button
        // texts at 31-35; the reasons list at 36; and the additional comments input at 37-40.
        val `_tmpOffboardingConfig`: OffboardingConfigEntity =
            `_tmpHeadlineToggleConfig`.offboardingConfig
        if (`_tmpOffboardingConfig`.id == null) {
          statement.bindNull(31)
        } else {
          statement.bindString(31, `_tmpOffboardingConfig`.id)
        }
        if (`_tmpOffboardingConfig`.title == null) {
          statement.bindNull(32)
        } else {
          statement.bindString(32, `_tmpOffboardingConfig`.title)
        }
        if (`_tmpOffboardingConfig`.description == null) {
          statement.bindNull(33)
        } else {
          statement.bindString(33, `_tmpOffboardingConfig`.description)
        }
        if (`_tmpOffboardingConfig`.cancelButtonText == null) {
          statement.bindNull(34)
        } else {
          statement.bindString(34, `_tmpOffboardingConfig`.cancelButtonText)
        }
        if (`_tmpOffboardingConfig`.disableButtonText == null) {
          statement.bindNull(35)
        } else {
          statement.bindString(35, `_tmpOffboardingConfig`.disableButtonText)
        }
        // Reasons are a list stored through the same generic converter as dialog descriptions, so
        // on load fromStringToList has to decode both.
        statement.bindString(36,
            typeConverters.fromGenericListToString(`_tmpOffboardingConfig`.reasons))
        // The additional comments input has three text fields at 37-39 and its max length at 40.
        val `_tmpAdditionalComments`: AdditionalCommentsInputEntity =
            `_tmpOffboardingConfig`.additionalComments
        if (`_tmpAdditionalComments`.label == null) {
          statement.bindNull(37)
        } else {
          statement.bindString(37, `_tmpAdditionalComments`.label)
        }
        if (`_tmpAdditionalComments`.placeholder == null) {
          statement.bindNull(38)
        } else {
          statement.bindString(38, `_tmpAdditionalComments`.placeholder)
        }
        if (`_tmpAdditionalComments`.optionalText == null) {
          statement.bindNull(39)
        } else {
          statement.bindString(39, `_tmpAdditionalComments`.optionalText)
        }
        // maxLength is an Int bound without a null branch, so this column always holds a number.
        // For example, 500 is stored as 500L.
        statement.bindLong(40, `_tmpAdditionalComments`.maxLength.toLong())
        // privacySettingsConfig is optional and owns the last twenty indexes, 41 to 60: link items
        // at 41, the privacy settings item at 42-46, the delete-my-data item at 47-51 and the
        // delete-my-data dialog at 52-60.
        val `_tmpPrivacySettingsConfig`: PrivacySettingsConfigEntity? = entity.privacySettingsConfig
        if (`_tmpPrivacySettingsConfig` != null) {
          // When the config is present, its link list is always written as converter text, so
          // column 41 is non-NULL whenever a config was written. The load's all-NULL test relies
          // on this to tell a present config from an absent one.
          statement.bindString(41,
              typeConverters.fromLinkItemListToString(`_tmpPrivacySettingsConfig`.linkItems))
          // Inside the config, the privacy settings item is non-null, unlike the top-level
          // privacySettingsItem at 8-12, and it gets its own five columns.
          val `_tmpPrivacySettingsItem_1`: LinkItemEntity =
              `_tmpPrivacySettingsConfig`.privacySettingsItem
          if (`_tmpPrivacySettingsItem_1`.id == null) {
            statement.bindNull(42)
          } else {
            statement.bindString(42, `_tmpPrivacySettingsItem_1`.id)
          }
          if (`_tmpPrivacySettingsItem_1`.displayLabel == null) {
            statement.bindNull(43)
          } else {
            statement.bindString(43, `_tmpPrivacySettingsItem_1`.displayLabel)
          }
          if (`_tmpPrivacySettingsItem_1`.description == null) {
            statement.bindNull(44)
          } else {
            statement.bindString(44, `_tmpPrivacySettingsItem_1`.description)
          }
          if (`_tmpPrivacySettingsItem_1`.linkUrl == null) {
            statement.bindNull(45)
          } else {
            statement.bindString(45, `_tmpPrivacySettingsItem_1`.linkUrl)
          }
          if (`_tmpPrivacySettingsItem_1`.displayLabelToggled == null) {
            statement.bindNull(46)
          } else {
            statement.bindString(46, `_tmpPrivacySettingsItem_1`.displayLabelToggled)
          }
          // The delete-my-data item uses the same five-field layout as every LinkItemEntity here:
          // id, display label, description, link URL, toggled label.
          val `_tmpDeleteMyDataItem`: LinkItemEntity =
              `_tmpPrivacySettingsConfig`.deleteMyDataItem
          if (`_tmpDeleteMyDataItem`.id == null) {
            statement.bindNull(47)
          } else {
            statement.bindString(47, `_tmpDeleteMyDataItem`.id)
          }
          if (`_tmpDeleteMyDataItem`.displayLabel == null) {
            statement.bindNull(48)
          } else {
            statement.bindString(48, `_tmpDeleteMyDataItem`.displayLabel)
          }
          if (`_tmpDeleteMyDataItem`.description == null) {
            statement.bindNull(49)
          } else {
            statement.bindString(49, `_tmpDeleteMyDataItem`.description)
          }
          if (`_tmpDeleteMyDataItem`.linkUrl == null) {
            statement.bindNull(50)
          } else {
            statement.bindString(50, `_tmpDeleteMyDataItem`.linkUrl)
          }
          if (`_tmpDeleteMyDataItem`.displayLabelToggled == null) {
            statement.bindNull(51)
          } else {
            statement.bindString(51, `_tmpDeleteMyDataItem`.displayLabelToggled)
          }
          // The delete-my-data dialog reuses the nine-column dialog layout at 52-60, with its
          // descriptions list at 55 and its buttons at 57-60.
          val `_tmpDeleteMyDataDialogConfig`: DialogConfigEntity =
              `_tmpPrivacySettingsConfig`.deleteMyDataDialogConfig
          if (`_tmpDeleteMyDataDialogConfig`.id == null) {
            statement.bindNull(52)
          } else {
            statement.bindString(52, `_tmpDeleteMyDataDialogConfig`.id)
          }
          if (`_tmpDeleteMyDataDialogConfig`.iconUrl == null) {
            statement.bindNull(53)
          } else {
            statement.bindString(53, `_tmpDeleteMyDataDialogConfig`.iconUrl)
          }
          if (`_tmpDeleteMyDataDialogConfig`.title == null) {
            statement.bindNull(54)
          } else {
            statement.bindString(54, `_tmpDeleteMyDataDialogConfig`.title)
          }
          statement.bindString(55,
              typeConverters.fromGenericListToString(`_tmpDeleteMyDataDialogConfig`.descriptions))
          if (`_tmpDeleteMyDataDialogConfig`.checkboxDisplayLabel == null) {
            statement.bindNull(56)
          } else {
            statement.bindString(56, `_tmpDeleteMyDataDialogConfig`.checkboxDisplayLabel)
          }
          val `_tmpActionButtonLeft_2`: ActionButtonEntity =
              `_tmpDeleteMyDataDialogConfig`.actionButtonLeft
          if (`_tmpActionButtonLeft_2`.buttonLabel == null) {
            statement.bindNull(57)
          } else {
            statement.bindString(57, `_tmpActionButtonLeft_2`.buttonLabel)
          }
          if (`_tmpActionButtonLeft_2`.actionUrl == null) {
            statement.bindNull(58)
          } else {
            statement.bindString(58, `_tmpActionButtonLeft_2`.actionUrl)
          }
          val `_tmpActionButtonRight_2`: ActionButtonEntity =
              `_tmpDeleteMyDataDialogConfig`.actionButtonRight
          if (`_tmpActionButtonRight_2`.buttonLabel == null) {
            statement.bindNull(59)
          } else {
            statement.bindString(59, `_tmpActionButtonRight_2`.buttonLabel)
          }
          if (`_tmpActionButtonRight_2`.actionUrl == null) {
            statement.bindNull(60)
          } else {
            statement.bindString(60, `_tmpActionButtonRight_2`.actionUrl)
          }
        } else {
          // All twenty config columns, 41 through 60, are NULL for an absent config. This is the
          // only way the load's twenty-way isNull check yields a null config.
          statement.bindNull(41)
          statement.bindNull(42)
          statement.bindNull(43)
          statement.bindNull(44)
          statement.bindNull(45)
          statement.bindNull(46)
          statement.bindNull(47)
          statement.bindNull(48)
          statement.bindNull(49)
          statement.bindNull(50)
          statement.bindNull(51)
          statement.bindNull(52)
          statement.bindNull(53)
          statement.bindNull(54)
          statement.bindNull(55)
          statement.bindNull(56)
          statement.bindNull(57)
          statement.bindNull(58)
          statement.bindNull(59)
          statement.bindNull(60)
        }
      }
    }
    // Adapter for deletes. handle binds the entity and runs the DELETE, and the callable that uses
    // it discards the returned row count.
    this.deletionAdapter = object : EntityDeletionOrUpdateAdapter<SettingsConfigurationEntity>(database)
        {
      // Removes rows by id alone. An id that matches nothing deletes zero rows and raises no
      // error.
      override fun createQuery(): String = "DELETE FROM `settings_configuration` WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, `entity`: SettingsConfigurationEntity) {
        // Only the id is bound, so two entities with the same id but different content delete the
        // same row.
        statement.bindLong(1, entity.id.toLong())
      }
    }
    // Adapter for updates. handle binds the entity and runs the UPDATE for the row with that
    // entity's id.
    this.updateAdapter = object : EntityDeletionOrUpdateAdapter<SettingsConfigurationEntity>(database)
        {
      // Sets all 60 columns in the same order as the INSERT and adds a 61st placeholder for WHERE
      // id. SET writes id with the same value that is bound in WHERE, so the row keeps its id. OR
      // REPLACE lets a conflicting row be replaced instead of failing, and if no row has the id,
      // nothing is written.
      override fun createQuery(): String =
          "UPDATE OR REPLACE `settings_configuration` SET `id` = ?,`link_items` = ?,`headline_toggle_itemid` = ?,`headline_toggle_itemdisplay_label` = ?,`headline_toggle_itemdescription` = ?,`headline_toggle_itemlink_url` = ?,`headline_toggle_itemdisplay_label_toggled` = ?,`privacy_settings_itemid` = ?,`privacy_settings_itemdisplay_label` = ?,`privacy_settings_itemdescription` = ?,`privacy_settings_itemlink_url` = ?,`privacy_settings_itemdisplay_label_toggled` = ?,`headlines_toggle_config_disable_headlines_dialogid` = ?,`headlines_toggle_config_disable_headlines_dialogimage_url` = ?,`headlines_toggle_config_disable_headlines_dialogtitle` = ?,`headlines_toggle_config_disable_headlines_dialogdescriptions` = ?,`headlines_toggle_config_disable_headlines_dialogcheckbox_display_label` = ?,`headlines_toggle_config_disable_headlines_dialogaction_button_left_label` = ?,`headlines_toggle_config_disable_headlines_dialogaction_button_left_url` = ?,`headlines_toggle_config_disable_headlines_dialogaction_button_right_label` = ?,`headlines_toggle_config_disable_headlines_dialogaction_button_right_url` = ?,`headlines_toggle_config_feedback_dialogid` = ?,`headlines_toggle_config_feedback_dialogimage_url` = ?,`headlines_toggle_config_feedback_dialogtitle` = ?,`headlines_toggle_config_feedback_dialogdescriptions` = ?,`headlines_toggle_config_feedback_dialogcheckbox_display_label` = ?,`headlines_toggle_config_feedback_dialogaction_button_left_label` = ?,`headlines_toggle_config_feedback_dialogaction_button_left_url` = ?,`headlines_toggle_config_feedback_dialogaction_button_right_label` = ?,`headlines_toggle_config_feedback_dialogaction_button_right_url` = ?,`headlines_toggle_config_offboardingid` = ?,`headlines_toggle_config_offboardingtitle` = ?,`headlines_toggle_config_offboardingdescription` = ?,`headlines_toggle_config_offboardingcancel_button_text` = ?,`headlines_toggle_config_offboardingdisable_button_text` = ?,`headlines_toggle_config_offboardingreasons` = ?,`headlines_toggle_config_offboardingadditional_commentslabel` = ?,`headlines_toggle_config_offboardingadditional_commentsplaceholder` = ?,`headlines_toggle_config_offboardingadditional_commentsoptional_text` = ?,`headlines_toggle_config_offboardingadditional_commentsmax_length` = ?,`privacy_settings_config_link_items` = ?,`privacy_settings_config_privacy_settings_id` = ?,`privacy_settings_config_privacy_settings_display_label` = ?,`privacy_settings_config_privacy_settings_description` = ?,`privacy_settings_config_privacy_settings_link_url` = ?,`privacy_settings_config_privacy_settings_display_label_toggled` = ?,`privacy_settings_config_delete_my_data_id` = ?,`privacy_settings_config_delete_my_data_display_label` = ?,`privacy_settings_config_delete_my_data_description` = ?,`privacy_settings_config_delete_my_data_link_url` = ?,`privacy_settings_config_delete_my_data_display_label_toggled` = ?,`privacy_settings_config_delete_my_data_dialog_id` = ?,`privacy_settings_config_delete_my_data_dialog_image_url` = ?,`privacy_settings_config_delete_my_data_dialog_title` = ?,`privacy_settings_config_delete_my_data_dialog_descriptions` = ?,`privacy_settings_config_delete_my_data_dialog_checkbox_display_label` = ?,`privacy_settings_config_delete_my_data_dialog_action_button_left_label` = ?,`privacy_settings_config_delete_my_data_dialog_action_button_left_url` = ?,`privacy_settings_config_delete_my_data_dialog_action_button_right_label` = ?,`privacy_settings_config_delete_my_data_dialog_action_button_right_url` = ? WHERE `id` = ?"

      // Indexes 1 to 60 are bound exactly as in the insertion adapter's bind. A change to one of
      // the two bind methods has to be copied to the other to keep them in step.
      override fun bind(statement: SupportSQLiteStatement, `entity`: SettingsConfigurationEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, typeConverters.fromLinkItemListToString(entity.linkItems))
        val `_tmpHeadlineToggleItem`: LinkItemEntity = entity.headlineToggleItem
        if (`_tmpHeadlineToggleItem`.id == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, `_tmpHeadlineToggleItem`.id)
        }
        if (`_tmpHeadlineToggleItem`.displayLabel == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, `_tmpHeadlineToggleItem`.displayLabel)
        }
        if (`_tmpHeadlineToggleItem`.description == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, `_tmpHeadlineToggleItem`.description)
        }
        if (`_tmpHeadlineToggleItem`.linkUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, `_tmpHeadlineToggleItem`.linkUrl)
        }
        if (`_tmpHeadlineToggleItem`.displayLabelToggled == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, `_tmpHeadlineToggleItem`.displayLabelToggled)
        }
        // The optional top-level item is written as either five values or five NULLs. An update
        // can therefore also clear a stored item by passing an entity whose privacySettingsItem is
        // null.
        val `_tmpPrivacySettingsItem`: LinkItemEntity? = entity.privacySettingsItem
        if (`_tmpPrivacySettingsItem` != null) {
          if (`_tmpPrivacySettingsItem`.id == null) {
            statement.bindNull(8)
          } else {
            statement.bindString(8, `_tmpPrivacySettingsItem`.id)
          }
          if (`_tmpPrivacySettingsItem`.displayLabel == null) {
            statement.bindNull(9)
          } else {
            statement.bindString(9, `_tmpPrivacySettingsItem`.displayLabel)
          }
          if (`_tmpPrivacySettingsItem`.description == null) {
            statement.bindNull(10)
          } else {
            statement.bindString(10, `_tmpPrivacySettingsItem`.description)
          }
          if (`_tmpPrivacySettingsItem`.linkUrl == null) {
            statement.bindNull(11)
          } else {
            statement.bindString(11, `_tmpPrivacySettingsItem`.linkUrl)
          }
          if (`_tmpPrivacySettingsItem`.displayLabelToggled == null) {
            statement.bindNull(12)
          } else {
            statement.bindString(12, `_tmpPrivacySettingsItem`.displayLabelToggled)
          }
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
        }
        // Indexes 13 to 40 repeat the insert layout for the three parts of the headlines toggle
        // config.
        val `_tmpHeadlineToggleConfig`: HeadlinesToggleConfigEntity = entity.headlinesToggleConfig
        val `_tmpDisableHeadlinesDialogConfig`: DialogConfigEntity =
            `_tmpHeadlineToggleConfig`.disableHeadlinesDialogConfig
        if (`_tmpDisableHeadlinesDialogConfig`.id == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, `_tmpDisableHeadlinesDialogConfig`.id)
        }
        if (`_tmpDisableHeadlinesDialogConfig`.iconUrl == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, `_tmpDisableHeadlinesDialogConfig`.iconUrl)
        }
        if (`_tmpDisableHeadlinesDialogConfig`.title == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, `_tmpDisableHeadlinesDialogConfig`.title)
        }
        statement.bindString(16,
            typeConverters.fromGenericListToString(`_tmpDisableHeadlinesDialogConfig`.descriptions))
        if (`_tmpDisableHeadlinesDialogConfig`.checkboxDisplayLabel == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, `_tmpDisableHeadlinesDialogConfig`.checkboxDisplayLabel)
        }
        val `_tmpActionButtonLeft`: ActionButtonEntity =
            `_tmpDisableHeadlinesDialogConfig`.actionButtonLeft
        if (`_tmpActionButtonLeft`.buttonLabel == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, `_tmpActionButtonLeft`.buttonLabel)
        }
        if (`_tmpActionButtonLeft`.actionUrl == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, `_tmpActionButtonLeft`.actionUrl)
        }
        val `_tmpActionButtonRight`: ActionButtonEntity =
            `_tmpDisableHeadlinesDialogConfig`.actionButtonRight
        if (`_tmpActionButtonRight`.buttonLabel == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, `_tmpActionButtonRight`.buttonLabel)
        }
        if (`_tmpActionButtonRight`.actionUrl == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, `_tmpActionButtonRight`.actionUrl)
        }
        val `_tmpFeedbackDialogConfig`: DialogConfigEntity =
            `_tmpHeadlineToggleConfig`.feedbackDialogConfig
        if (`_tmpFeedbackDialogConfig`.id == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, `_tmpFeedbackDialogConfig`.id)
        }
        if (`_tmpFeedbackDialogConfig`.iconUrl == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, `_tmpFeedbackDialogConfig`.iconUrl)
        }
        if (`_tmpFeedbackDialogConfig`.title == null) {
          statement.bindNull(24)
        } else {
          statement.bindString(24, `_tmpFeedbackDialogConfig`.title)
        }
        statement.bindString(25,
            typeConverters.fromGenericListToString(`_tmpFeedbackDialogConfig`.descriptions))
        if (`_tmpFeedbackDialogConfig`.checkboxDisplayLabel == null) {
          statement.bindNull(26)
        } else {
          statement.bindString(26, `_tmpFeedbackDialogConfig`.checkboxDisplayLabel)
        }
        val `_tmpActionButtonLeft_1`: ActionButtonEntity =
            `_tmpFeedbackDialogConfig`.actionButtonLeft
        if (`_tmpActionButtonLeft_1`.buttonLabel == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, `_tmpActionButtonLeft_1`.buttonLabel)
        }
        if (`_tmpActionButtonLeft_1`.actionUrl == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, `_tmpActionButtonLeft_1`.actionUrl)
        }
        val `_tmpActionButtonRight_1`: ActionButtonEntity =
            `_tmpFeedbackDialogConfig`.actionButtonRight
        if (`_tmpActionButtonRight_1`.buttonLabel == null) {
          statement.bindNull(29)
        } else {
          statement.bindString(29, `_tmpActionButtonRight_1`.buttonLabel)
        }
        if (`_tmpActionButtonRight_1`.actionUrl == null) {
          statement.bindNull(30)
        } else {
          statement.bindString(30, `_tmpActionButtonRight_1`.actionUrl)
        }
        val `_tmpOffboardingConfig`: OffboardingConfigEntity =
            `_tmpHeadlineToggleConfig`.offboardingConfig
        if (`_tmpOffboardingConfig`.id == null) {
          statement.bindNull(31)
        } else {
          statement.bindString(31, `_tmpOffboardingConfig`.id)
        }
        if (`_tmpOffboardingConfig`.title == null) {
          statement.bindNull(32)
        } else {
          statement.bindString(32, `_tmpOffboardingConfig`.title)
        }
        if (`_tmpOffboardingConfig`.description == null) {
          statement.bindNull(33)
        } else {
          statement.bindString(33, `_tmpOffboardingConfig`.description)
        }
        if (`_tmpOffboardingConfig`.cancelButtonText == null) {
          statement.bindNull(34)
        } else {
          statement.bindString(34, `_tmpOffboardingConfig`.cancelButtonText)
        }
        if (`_tmpOffboardingConfig`.disableButtonText == null) {
          statement.bindNull(35)
        } else {
          statement.bindString(35, `_tmpOffboardingConfig`.disableButtonText)
        }
        statement.bindString(36,
            typeConverters.fromGenericListToString(`_tmpOffboardingConfig`.reasons))
        val `_tmpAdditionalComments`: AdditionalCommentsInputEntity =
            `_tmpOffboardingConfig`.additionalComments
        if (`_tmpAdditionalComments`.label == null) {
          statement.bindNull(37)
        } else {
          statement.bindString(37, `_tmpAdditionalComments`.label)
        }
        if (`_tmpAdditionalComments`.placeholder == null) {
          statement.bindNull(38)
        } else {
          statement.bindString(38, `_tmpAdditionalComments`.placeholder)
        }
        if (`_tmpAdditionalComments`.optionalText == null) {
          statement.bindNull(39)
        } else {
          statement.bindString(39, `_tmpAdditionalComments`.optionalText)
        }
        statement.bindLong(40, `_tmpAdditionalComments`.maxLength.toLong())
        // As with insert, a null privacySettingsConfig turns into NULL in all of 41 to 60, so
        // updating with a null config removes the stored one.
        val `_tmpPrivacySettingsConfig`: PrivacySettingsConfigEntity? = entity.privacySettingsConfig
        if (`_tmpPrivacySettingsConfig` != null) {
          statement.bindString(41,
              typeConverters.fromLinkItemListToString(`_tmpPrivacySettingsConfig`.linkItems))
          val `_tmpPrivacySettingsItem_1`: LinkItemEntity =
              `_tmpPrivacySettingsConfig`.privacySettingsItem
          if (`_tmpPrivacySettingsItem_1`.id == null) {
            statement.bindNull(42)
          } else {
            statement.bindString(42, `_tmpPrivacySettingsItem_1`.id)
          }
          if (`_tmpPrivacySettingsItem_1`.displayLabel == null) {
            statement.bindNull(43)
          } else {
            statement.bindString(43, `_tmpPrivacySettingsItem_1`.displayLabel)
          }
          if (`_tmpPrivacySettingsItem_1`.description == null) {
            statement.bindNull(44)
          } else {
            statement.bindString(44, `_tmpPrivacySettingsItem_1`.description)
          }
          if (`_tmpPrivacySettingsItem_1`.linkUrl == null) {
            statement.bindNull(45)
          } else {
            statement.bindString(45, `_tmpPrivacySettingsItem_1`.linkUrl)
          }
          if (`_tmpPrivacySettingsItem_1`.displayLabelToggled == null) {
            statement.bindNull(46)
          } else {
            statement.bindString(46, `_tmpPrivacySettingsItem_1`.displayLabelToggled)
          }
          val `_tmpDeleteMyDataItem`: LinkItemEntity =
              `_tmpPrivacySettingsConfig`.deleteMyDataItem
          if (`_tmpDeleteMyDataItem`.id == null) {
            statement.bindNull(47)
          } else {
            statement.bindString(47, `_tmpDeleteMyDataItem`.id)
          }
          if (`_tmpDeleteMyDataItem`.displayLabel == null) {
            statement.bindNull(48)
          } else {
            statement.bindString(48, `_tmpDeleteMyDataItem`.displayLabel)
          }
          if (`_tmpDeleteMyDataItem`.description == null) {
            statement.bindNull(49)
          } else {
            statement.bindString(49, `_tmpDeleteMyDataItem`.description)
          }
          if (`_tmpDeleteMyDataItem`.linkUrl == null) {
            statement.bindNull(50)
          } else {
            statement.bindString(50, `_tmpDeleteMyDataItem`.linkUrl)
          }
          if (`_tmpDeleteMyDataItem`.displayLabelToggled == null) {
            statement.bindNull(51)
          } else {
            statement.bindString(51, `_tmpDeleteMyDataItem`.displayLabelToggled)
          }
          val `_tmpDeleteMyDataDialogConfig`: DialogConfigEntity =
              `_tmpPrivacySettingsConfig`.deleteMyDataDialogConfig
          if (`_tmpDeleteMyDataDialogConfig`.id == null) {
            statement.bindNull(52)
          } else {
            statement.bindString(52, `_tmpDeleteMyDataDialogConfig`.id)
          }
          if (`_tmpDeleteMyDataDialogConfig`.iconUrl == null) {
            statement.bindNull(53)
          } else {
            statement.bindString(53, `_tmpDeleteMyDataDialogConfig`.iconUrl)
          }
          if (`_tmpDeleteMyDataDialogConfig`.title == null) {
            statement.bindNull(54)
          } else {
            statement.bindString(54, `_tmpDeleteMyDataDialogConfig`.title)
          }
          statement.bindString(55,
              typeConverters.fromGenericListToString(`_tmpDeleteMyDataDialogConfig`.descriptions))
          if (`_tmpDeleteMyDataDialogConfig`.checkboxDisplayLabel == null) {
            statement.bindNull(56)
          } else {
            statement.bindString(56, `_tmpDeleteMyDataDialogConfig`.checkboxDisplayLabel)
          }
          val `_tmpActionButtonLeft_2`: ActionButtonEntity =
              `_tmpDeleteMyDataDialogConfig`.actionButtonLeft
          if (`_tmpActionButtonLeft_2`.buttonLabel == null) {
            statement.bindNull(57)
          } else {
            statement.bindString(57, `_tmpActionButtonLeft_2`.buttonLabel)
          }
          if (`_tmpActionButtonLeft_2`.actionUrl == null) {
            statement.bindNull(58)
          } else {
            statement.bindString(58, `_tmpActionButtonLeft_2`.actionUrl)
          }
          val `_tmpActionButtonRight_2`: ActionButtonEntity =
              `_tmpDeleteMyDataDialogConfig`.actionButtonRight
          if (`_tmpActionButtonRight_2`.buttonLabel == null) {
            statement.bindNull(59)
          } else {
            statement.bindString(59, `_tmpActionButtonRight_2`.buttonLabel)
          }
          if (`_tmpActionButtonRight_2`.actionUrl == null) {
            statement.bindNull(60)
          } else {
            statement.bindString(60, `_tmpActionButtonRight_2`.actionUrl)
          }
        } else {
          // These twenty NULLs mirror the insertion adapter's absent-config branch, keeping update
          // and insert rows readable by the same load logic.
          statement.bindNull(41)
          statement.bindNull(42)
          statement.bindNull(43)
          statement.bindNull(44)
          statement.bindNull(45)
          statement.bindNull(46)
          statement.bindNull(47)
          statement.bindNull(48)
          statement.bindNull(49)
          statement.bindNull(50)
          statement.bindNull(51)
          statement.bindNull(52)
          statement.bindNull(53)
          statement.bindNull(54)
          statement.bindNull(55)
          statement.bindNull(56)
          statement.bindNull(57)
          statement.bindNull(58)
          statement.bindNull(59)
          statement.bindNull(60)
        }
        // Index 61 is the WHERE id placeholder after the 60 SET values, and it uses the same
        // entity id as index 1. For an entity with id 3, the statement sets id = 3 and matches
        // WHERE id = 3.
        statement.bindLong(61, entity.id.toLong())
      }
    }
  }

  /**
   * Suspends until the Callable has run. The true argument tells CoroutinesRoom.execute that the
   * work is a transaction, so Room runs it with its transaction handling rather than directly in
   * the caller.
   */
  override suspend fun insertSettingsConfiguration(settingsConfigurationEntity: SettingsConfigurationEntity)
      = CoroutinesRoom.execute(database, true, object : Callable<Unit> {
    // Follows the same begin, mark-successful and end sequence as the delete and update callables.
    public override fun call() {
      // Opens the transaction before the write, so the INSERT and any replacement of a conflicting
      // row happen together or not at all.
      database.beginTransaction()
      try {
        // Binds all 60 columns through insertionAdapter's bind and runs the INSERT OR REPLACE.
        insertionAdapter.insert(settingsConfigurationEntity)
        // Reached only if insert returned without throwing. Without this call, endTransaction
        // rolls the insert back.
        database.setTransactionSuccessful()
        return Unit
      } finally {
        // Runs on success and on exception alike. It commits when the transaction was marked
        // successful and rolls back otherwise, and an exception still propagates to the caller of
        // insertSettingsConfiguration.
        database.endTransaction()
      }
    }
  })

  /**
   * Returns the stored configuration, or null when the table has no rows. Only the first row the
   * cursor returns is used, and because the query has no WHERE or ORDER BY, SQLite decides which
   * row comes first when there are several.
   */
  override suspend fun loadSettingsConfiguration(): SettingsConfigurationEntity? {
    // Selecting every column lets the cursor carry all 60. Columns are then found by name, not
    // position, so the column order of the table does not matter for reading.
    val _sql: String = "SELECT * from settings_configuration"
    // Takes a query object with zero bind arguments from Room's pool. It must be handed back with
    // release, which the finally block below does.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Passed to execute so that cancelling the calling coroutine can also cancel the running
    // query.
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    // false for inTransaction means the read runs as a plain query, not inside a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, object : Callable<SettingsConfigurationEntity?> {
      public override fun call(): SettingsConfigurationEntity? {
        // Runs the SELECT. The false argument means the cursor is used as returned rather than
        // copied first.
        val _cursor: Cursor = query(database, _statement, false)
        try {
          // All 60 column indexes are looked up before the cursor moves. If the table lacks any
          // expected column, the load throws even when the table has no rows.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLinkItems: Int = getColumnIndexOrThrow(_cursor, "link_items")
          val _cursorIndexOfHeadlineToggleItemId: Int = getColumnIndexOrThrow(_cursor,
              "headline_toggle_itemid")
          val _cursorIndexOfHeadlineToggleItemDisplayLabel: Int = getColumnIndexOrThrow(_cursor,
              "headline_toggle_itemdisplay_label")
          val _cursorIndexOfHeadlineToggleItemDescription: Int = getColumnIndexOrThrow(_cursor,
              "headline_toggle_itemdescription")
          val _cursorIndexOfHeadlineToggleItemLinkUrl: Int = getColumnIndexOrThrow(_cursor,
              "headline_toggle_itemlink_url")
          val _cursorIndexOfHeadlineToggleItemDisplayLabelToggled: Int =
              getColumnIndexOrThrow(_cursor, "headline_toggle_itemdisplay_label_toggled")
          val _cursorIndexOfPrivacySettingsItemId: Int = getColumnIndexOrThrow(_cursor,
              "privacy_settings_itemid")
          val _cursorIndexOfPrivacySettingsItemDisplayLabel: Int = getColumnIndexOrThrow(_cursor,
              "privacy_settings_itemdisplay_label")
          val _cursorIndexOfPrivacySettingsItemDescription: Int = getColumnIndexOrThrow(_cursor,
              "privacy_settings_itemdescription")
          val _cursorIndexOfPrivacySettingsItemLinkUrl: Int = getColumnIndexOrThrow(_cursor,
              "privacy_settings_itemlink_url")
          val _cursorIndexOfPrivacySettingsItemDisplayLabelToggled: Int =
              getColumnIndexOrThrow(_cursor, "privacy_settings_itemdisplay_label_toggled")
          // Dialog column names are the dialog prefix joined directly to the field name, as in the
          // ones ending dialogid and dialogtitle. These strings must match the names in both
          // createQuery texts exactly.
          val _cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigId: Int =
              getColumnIndexOrThrow(_cursor, "headlines_toggle_config_disable_headlines_dialogid")
          // iconUrl is read from the column ending dialogimage_url, the same column that index 14
          // writes it to.
          val _cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigIconUrl: Int =
              getColumnIndexOrThrow(_cursor, "headlines_toggle_config_disable_headlines_dialogimage_url")
          val _cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigTitle: Int =
              getColumnIndexOrThrow(_cursor, "headlines_toggle_config_disable_headlines_dialogtitle")
          val _cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigDescriptions: Int =
              getColumnIndexOrThrow(_cursor, "headlines_toggle_config_disable_headlines_dialogdescriptions")
          val _cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigCheckboxDisplayLabel:
              Int = getColumnIndexOrThrow(_cursor,
              "headlines_toggle_config_disable_headlines_dialogcheckbox_display_label")
          val _cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigActionButtonLeftButtonLabel:
              Int = getColumnIndexOrThrow(_cursor,
              "headlines_toggle_config_disable_headlines_dialogaction_button_left_label")
          val _cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigActionButtonLeftActionUrl:
              Int = getColumnIndexOrThrow(_cursor,
              "headlines_toggle_config_disable_headlines_dialogaction_button_left_url")
          val _cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigActionButtonRightButtonLabel:
              Int = getColumnIndexOrThrow(_cursor,
              "headlines_toggle_config_disable_headlines_dialogaction_button_right_label")
          val _cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigActionButtonRightActionUrl:
              Int = getColumnIndexOrThrow(_cursor,
              "headlines_toggle_config_disable_headlines_dialogaction_button_right_url")
          val _cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigId: Int = getColumnIndexOrThrow(_cursor,
              "headlines_toggle_config_feedback_dialogid")
          val _cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigIconUrl: Int =
              getColumnIndexOrThrow(_cursor, "headlines_toggle_config_feedback_dialogimage_url")
          val _cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigTitle: Int =
              getColumnIndexOrThrow(_cursor, "headlines_toggle_config_feedback_dialogtitle")
          val _cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigDescriptions: Int =
              getColumnIndexOrThrow(_cursor, "headlines_toggle_config_feedback_dialogdescriptions")
          val _cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigCheckboxDisplayLabel: Int =
              getColumnIndexOrThrow(_cursor, "headlines_toggle_config_feedback_dialogcheckbox_display_label")
          val _cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigActionButtonLeftButtonLabel: Int
              = getColumnIndexOrThrow(_cursor,
              "headlines_toggle_config_feedback_dialogaction_button_left_label")
          val _cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigActionButtonLeftActionUrl: Int =
              getColumnIndexOrThrow(_cursor,
              "headlines_toggle_config_feedback_dialogaction_button_left_url")
          val _cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigActionButtonRightButtonLabel:
              Int = getColumnIndexOrThrow(_cursor,
              "headlines_toggle_config_feedback_dialogaction_button_right_label")
          val _cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigActionButtonRightActionUrl: Int
              = getColumnIndexOrThrow(_cursor,
              "headlines_toggle_config_feedback_dialogaction_button_right_url")
          val _cursorIndexOfHeadlinesToggleConfigOffboardingconfigId: Int = getColumnIndexOrThrow(_cursor,
              "headlines_toggle_config_offboardingid")
          val _cursorIndexOfHeadlinesToggleConfigOffboardingconfigTitle: Int = getColumnIndexOrThrow(_cursor,
              "headlines_toggle_config_offboardingtitle")
          val _cursorIndexOfHeadlinesToggleConfigOffboardingconfigDescription: Int =
              getColumnIndexOrThrow(_cursor, "headlines_toggle_config_offboardingdescription")
          val _cursorIndexOfHeadlinesToggleConfigOffboardingconfigCancelButtonText: Int =
              getColumnIndexOrThrow(_cursor, "headlines_toggle_config_offboardingcancel_button_text")
          val _cursorIndexOfHeadlinesToggleConfigOffboardingconfigDisableButtonText: Int =
              getColumnIndexOrThrow(_cursor, "headlines_toggle_config_offboardingdisable_button_text")
          val _cursorIndexOfHeadlinesToggleConfigOffboardingconfigReasons: Int =
              getColumnIndexOrThrow(_cursor, "headlines_toggle_config_offboardingreasons")
          val _cursorIndexOfHeadlinesToggleConfigOffboardingconfigAdditionalCommentsLabel: Int =
              getColumnIndexOrThrow(_cursor, "headlines_toggle_config_offboardingadditional_commentslabel")
          val _cursorIndexOfHeadlinesToggleConfigOffboardingconfigAdditionalCommentsPlaceholder: Int
              = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_offboardingadditional_commentsplaceholder")
          val _cursorIndexOfHeadlinesToggleConfigOffboardingconfigAdditionalCommentsOptionalText:
              Int = getColumnIndexOrThrow(_cursor,
              "headlines_toggle_config_offboardingadditional_commentsoptional_text")
          // This is the only integer column besides id, and it is read below with getInt instead
          // of the isNull-then-getString pattern.
          val _cursorIndexOfHeadlinesToggleConfigOffboardingconfigAdditionalCommentsMaxLength: Int =
              getColumnIndexOrThrow(_cursor, "headlines_toggle_config_offboardingadditional_commentsmax_length")
          // The next twenty lookups cover the optional privacy settings config. The load later
          // tests all twenty for NULL before deciding whether to build it.
          val _cursorIndexOfPrivacySettingsConfigLinkItems: Int = getColumnIndexOrThrow(_cursor,
              "privacy_settings_config_link_items")
          val _cursorIndexOfPrivacySettingsConfigPrivacySettingsId: Int = getColumnIndexOrThrow(_cursor,
              "privacy_settings_config_privacy_settings_id")
          val _cursorIndexOfPrivacySettingsConfigPrivacySettingsDisplayLabel: Int =
              getColumnIndexOrThrow(_cursor, "privacy_settings_config_privacy_settings_display_label")
          val _cursorIndexOfPrivacySettingsConfigPrivacySettingsDescription: Int =
              getColumnIndexOrThrow(_cursor, "privacy_settings_config_privacy_settings_description")
          val _cursorIndexOfPrivacySettingsConfigPrivacySettingsLinkUrl: Int =
              getColumnIndexOrThrow(_cursor, "privacy_settings_config_privacy_settings_link_url")
          val _cursorIndexOfPrivacySettingsConfigPrivacySettingsDisplayLabelToggled: Int =
              getColumnIndexOrThrow(_cursor,
              "privacy_settings_config_privacy_settings_display_label_toggled")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataId: Int = getColumnIndexOrThrow(_cursor,
              "privacy_settings_config_delete_my_data_id")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDisplayLabel: Int =
              getColumnIndexOrThrow(_cursor, "privacy_settings_config_delete_my_data_display_label")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDescription: Int =
              getColumnIndexOrThrow(_cursor, "privacy_settings_config_delete_my_data_description")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataLinkUrl: Int = getColumnIndexOrThrow(_cursor,
              "privacy_settings_config_delete_my_data_link_url")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDisplayLabelToggled: Int =
              getColumnIndexOrThrow(_cursor,
              "privacy_settings_config_delete_my_data_display_label_toggled")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigId: Int =
              getColumnIndexOrThrow(_cursor, "privacy_settings_config_delete_my_data_dialog_id")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigIconUrl: Int =
              getColumnIndexOrThrow(_cursor, "privacy_settings_config_delete_my_data_dialog_image_url")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigTitle: Int =
              getColumnIndexOrThrow(_cursor, "privacy_settings_config_delete_my_data_dialog_title")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigDescriptions: Int =
              getColumnIndexOrThrow(_cursor, "privacy_settings_config_delete_my_data_dialog_descriptions")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigCheckboxDisplayLabel: Int =
              getColumnIndexOrThrow(_cursor,
              "privacy_settings_config_delete_my_data_dialog_checkbox_display_label")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigActionButtonLeftButtonLabel:
              Int = getColumnIndexOrThrow(_cursor,
              "privacy_settings_config_delete_my_data_dialog_action_button_left_label")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigActionButtonLeftActionUrl:
              Int = getColumnIndexOrThrow(_cursor,
              "privacy_settings_config_delete_my_data_dialog_action_button_left_url")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigActionButtonRightButtonLabel:
              Int = getColumnIndexOrThrow(_cursor,
              "privacy_settings_config_delete_my_data_dialog_action_button_right_label")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigActionButtonRightActionUrl:
              Int = getColumnIndexOrThrow(_cursor,
              "privacy_settings_config_delete_my_data_dialog_action_button_right_url")
          // Set in one of two branches. moveToFirst is false for an empty result, and the load
          // then returns null; otherwise the first row alone becomes the entity.
          val _result: SettingsConfigurationEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            // The id is read directly with getInt and has no null check.
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpLinkItems: List<LinkItemEntity>
            val _tmp: String?
            _tmp = if (_cursor.isNull(_cursorIndexOfLinkItems)) {
              null
            } else {
              _cursor.getString(_cursorIndexOfLinkItems)
            }
            // A NULL link_items column is passed to the converter as null rather than skipped, so
            // fromLinkItemStringToList decides what list a missing value becomes.
            _tmpLinkItems = typeConverters.fromLinkItemStringToList(_tmp)
            val _tmpHeadlineToggleItem: LinkItemEntity
            val _tmpId_1: String?
            _tmpId_1 = if (_cursor.isNull(_cursorIndexOfHeadlineToggleItemId)) {
              null
            } else {
              _cursor.getString(_cursorIndexOfHeadlineToggleItemId)
            }
            val _tmpDisplayLabel: String?
            _tmpDisplayLabel = if (_cursor.isNull(_cursorIndexOfHeadlineToggleItemDisplayLabel)) {
              null
            } else {
              _cursor.getString(_cursorIndexOfHeadlineToggleItemDisplayLabel)
            }
            val _tmpDescription: String?
            _tmpDescription = if (_cursor.isNull(_cursorIndexOfHeadlineToggleItemDescription)) {
              null
            } else {
              _cursor.getString(_cursorIndexOfHeadlineToggleItemDescription)
            }
            val _tmpLinkUrl: String?
            _tmpLinkUrl = if (_cursor.isNull(_cursorIndexOfHeadlineToggleItemLinkUrl)) {
              null
            } else {
              _cursor.getString(_cursorIndexOfHeadlineToggleItemLinkUrl)
            }
            val _tmpDisplayLabelToggled: String?
            _tmpDisplayLabelToggled =
                if (_cursor.isNull(_cursorIndexOfHeadlineToggleItemDisplayLabelToggled)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlineToggleItemDisplayLabelToggled)
                }
            // headlineToggleItem is required, so every one of columns 3 to 7 must be non-NULL. A
            // NULL in any of them makes its !! throw a NullPointerException, and the whole load
            // fails.
            _tmpHeadlineToggleItem =
                LinkItemEntity(_tmpId_1!!,_tmpDisplayLabel!!,_tmpDescription!!,_tmpLinkUrl!!,_tmpDisplayLabelToggled!!)
            val _tmpPrivacySettingsItem: LinkItemEntity?
            // The optional embedded item is null only when all of its columns are null.
            if (_cursor.isNull(_cursorIndexOfPrivacySettingsItemId) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsItemDisplayLabel) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsItemDescription) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsItemLinkUrl) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsItemDisplayLabelToggled)) {
              _tmpPrivacySettingsItem = null
            } else {
              // Reached when at least one of the five columns is non-NULL. The item is then built
              // with !! on all five, so a row with, say, an id but a NULL link URL throws instead
              // of returning a partial item.
              val _tmpItemId: String?
              _tmpItemId = if (_cursor.isNull(_cursorIndexOfPrivacySettingsItemId)) {
                null
              } else {
                _cursor.getString(_cursorIndexOfPrivacySettingsItemId)
              }
              val _tmpItemDisplayLabel: String?
              _tmpItemDisplayLabel = if (_cursor.isNull(_cursorIndexOfPrivacySettingsItemDisplayLabel)) {
                null
              } else {
                _cursor.getString(_cursorIndexOfPrivacySettingsItemDisplayLabel)
              }
              val _tmpItemDescription: String?
              _tmpItemDescription = if (_cursor.isNull(_cursorIndexOfPrivacySettingsItemDescription)) {
                null
              } else {
                _cursor.getString(_cursorIndexOfPrivacySettingsItemDescription)
              }
              val _tmpItemLinkUrl: String?
              _tmpItemLinkUrl = if (_cursor.isNull(_cursorIndexOfPrivacySettingsItemLinkUrl)) {
                null
              } else {
                _cursor.getString(_cursorIndexOfPrivacySettingsItemLinkUrl)
              }
              val _tmpItemDisplayLabelToggled: String?
              _tmpItemDisplayLabelToggled =
                  if (_cursor.isNull(_cursorIndexOfPrivacySettingsItemDisplayLabelToggled)) {
                    null
                  } else {
                    _cursor.getString(_cursorIndexOfPrivacySettingsItemDisplayLabelToggled)
                  }
              _tmpPrivacySettingsItem =
                  LinkItemEntity(_tmpItemId!!,_tmpItemDisplayLabel!!,_tmpItemDescription!!,_tmpItemLinkUrl!!,_tmpItemDisplayLabelToggled!!)
            }
            // The required toggle config is rebuilt from the bottom up: each dialog from its
            // fields and buttons, then the offboarding config, and finally all three combined.
            val _tmpHeadlineToggleConfig: HeadlinesToggleConfigEntity
            val _tmpDisableHeadlinesDialogConfig: DialogConfigEntity
            val _tmpId_2: String?
            _tmpId_2 =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigId)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigId)
                }
            val _tmpIconUrl: String?
            _tmpIconUrl =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigIconUrl)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigIconUrl)
                }
            val _tmpTitle: String?
            _tmpTitle =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigTitle)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigTitle)
                }
            val _tmpDescriptions: List<String>
            val _tmp_1: String?
            _tmp_1 =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigDescriptions)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigDescriptions)
                }
            // As with link items, a NULL descriptions column reaches the converter as null.
            _tmpDescriptions = typeConverters.fromStringToList(_tmp_1)
            val _tmpCheckboxDisplayLabel: String?
            _tmpCheckboxDisplayLabel =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigCheckboxDisplayLabel)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigCheckboxDisplayLabel)
                }
            val _tmpActionButtonLeft: ActionButtonEntity
            val _tmpButtonLabel: String?
            _tmpButtonLabel =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigActionButtonLeftButtonLabel)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigActionButtonLeftButtonLabel)
                }
            val _tmpActionUrl: String?
            _tmpActionUrl =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigActionButtonLeftActionUrl)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigActionButtonLeftActionUrl)
                }
            // Both button fields are required, so a NULL label or URL throws at its !!.
            _tmpActionButtonLeft = ActionButtonEntity(_tmpButtonLabel!!,_tmpActionUrl!!)
            val _tmpActionButtonRight: ActionButtonEntity
            val _tmpButtonLabel_1: String?
            _tmpButtonLabel_1 =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigActionButtonRightButtonLabel)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigActionButtonRightButtonLabel)
                }
            val _tmpActionUrl_1: String?
            _tmpActionUrl_1 =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigActionButtonRightActionUrl)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogconfigActionButtonRightActionUrl)
                }
            _tmpActionButtonRight = ActionButtonEntity(_tmpButtonLabel_1!!,_tmpActionUrl_1!!)
            // The constructor order differs from the column order: descriptions and both buttons
            // come before checkboxDisplayLabel. That label is last and passed without !!, so it is
            // the only dialog field that may be null.
            _tmpDisableHeadlinesDialogConfig = DialogConfigEntity(_tmpId_2!!,_tmpIconUrl!!,_tmpTitle!!,_tmpDescriptions,_tmpActionButtonLeft,_tmpActionButtonRight,_tmpCheckboxDisplayLabel)
            val _tmpFeedbackDialogConfig: DialogConfigEntity
            val _tmpId_3: String?
            _tmpId_3 =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigId)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigId)
                }
            val _tmpIconUrl_1: String?
            _tmpIconUrl_1 =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigIconUrl)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigIconUrl)
                }
            val _tmpTitle_1: String?
            _tmpTitle_1 = if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigTitle)) {
              null
            } else {
              _cursor.getString(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigTitle)
            }
            val _tmpDescriptions_1: List<String>
            val _tmp_2: String?
            _tmp_2 =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigDescriptions)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigDescriptions)
                }
            _tmpDescriptions_1 = typeConverters.fromStringToList(_tmp_2)
            val _tmpCheckboxDisplayLabel_1: String?
            _tmpCheckboxDisplayLabel_1 =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigCheckboxDisplayLabel)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigCheckboxDisplayLabel)
                }
            val _tmpActionButtonLeft_1: ActionButtonEntity
            val _tmpButtonLabel_2: String?
            _tmpButtonLabel_2 =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigActionButtonLeftButtonLabel)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigActionButtonLeftButtonLabel)
                }
            val _tmpActionUrl_2: String?
            _tmpActionUrl_2 =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigActionButtonLeftActionUrl)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigActionButtonLeftActionUrl)
                }
            // The feedback dialog's buttons follow the same rule: label and URL must both be
            // non-NULL.
            _tmpActionButtonLeft_1 = ActionButtonEntity(_tmpButtonLabel_2!!,_tmpActionUrl_2!!)
            val _tmpActionButtonRight_1: ActionButtonEntity
            val _tmpButtonLabel_3: String?
            _tmpButtonLabel_3 =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigActionButtonRightButtonLabel)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigActionButtonRightButtonLabel)
                }
            val _tmpActionUrl_3: String?
            _tmpActionUrl_3 =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigActionButtonRightActionUrl)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogconfigActionButtonRightActionUrl)
                }
            _tmpActionButtonRight_1 = ActionButtonEntity(_tmpButtonLabel_3!!,_tmpActionUrl_3!!)
            // The feedback dialog is assembled the same way as the disable-headlines dialog, from
            // the columns that bind fills at 22 to 30.
            _tmpFeedbackDialogConfig = DialogConfigEntity(_tmpId_3!!,_tmpIconUrl_1!!,_tmpTitle_1!!,_tmpDescriptions_1,_tmpActionButtonLeft_1,_tmpActionButtonRight_1,_tmpCheckboxDisplayLabel_1)
            val _tmpOffboardingConfig: OffboardingConfigEntity
            val _tmpId_4: String?
            _tmpId_4 = if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigOffboardingconfigId)) {
              null
            } else {
              _cursor.getString(_cursorIndexOfHeadlinesToggleConfigOffboardingconfigId)
            }
            val _tmpTitle_2: String?
            _tmpTitle_2 =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigOffboardingconfigTitle)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigOffboardingconfigTitle)
                }
            val _tmpDescription_1: String?
            _tmpDescription_1 =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigOffboardingconfigDescription)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigOffboardingconfigDescription)
                }
            val _tmpCancelButtonText: String?
            _tmpCancelButtonText =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigOffboardingconfigCancelButtonText)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigOffboardingconfigCancelButtonText)
                }
            val _tmpDisableButtonText: String?
            _tmpDisableButtonText =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigOffboardingconfigDisableButtonText)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigOffboardingconfigDisableButtonText)
                }
            val _tmpReasons: List<String>
            val _tmp_3: String?
            _tmp_3 =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigOffboardingconfigReasons)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigOffboardingconfigReasons)
                }
            // reasons is decoded with the same fromStringToList as dialog descriptions, matching
            // the fromGenericListToString used on write.
            _tmpReasons = typeConverters.fromStringToList(_tmp_3)
            val _tmpAdditionalComments: AdditionalCommentsInputEntity
            val _tmpLabel: String?
            _tmpLabel =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigOffboardingconfigAdditionalCommentsLabel)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigOffboardingconfigAdditionalCommentsLabel)
                }
            val _tmpPlaceholder: String?
            _tmpPlaceholder =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigOffboardingconfigAdditionalCommentsPlaceholder)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigOffboardingconfigAdditionalCommentsPlaceholder)
                }
            val _tmpOptionalText: String?
            _tmpOptionalText =
                if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigOffboardingconfigAdditionalCommentsOptionalText)) {
                  null
                } else {
                  _cursor.getString(_cursorIndexOfHeadlinesToggleConfigOffboardingconfigAdditionalCommentsOptionalText)
                }
            // maxLength is read with getInt and no isNull check, unlike the text columns around
            // it.
            val _tmpMaxLength: Int
            _tmpMaxLength =
                _cursor.getInt(_cursorIndexOfHeadlinesToggleConfigOffboardingconfigAdditionalCommentsMaxLength)
            // label, placeholder and optionalText are all required here, so any NULL among them
            // throws.
            _tmpAdditionalComments = AdditionalCommentsInputEntity(_tmpLabel!!,_tmpPlaceholder!!,_tmpOptionalText!!,_tmpMaxLength)
            // reasons is passed last even though its column comes before the additional comments
            // columns. Argument positions follow the constructor, not the column order.
            _tmpOffboardingConfig = OffboardingConfigEntity(_tmpId_4!!,_tmpTitle_2!!,_tmpDescription_1!!,_tmpCancelButtonText!!,_tmpDisableButtonText!!,_tmpAdditionalComments,_tmpReasons)
            // The three parts are combined in the order disable-headlines dialog, feedback dialog,
            // offboarding config.
            _tmpHeadlineToggleConfig =
                HeadlinesToggleConfigEntity(_tmpDisableHeadlinesDialogConfig,_tmpFeedbackDialogConfig,_tmpOffboardingConfig)
            // The test below needs every one of the twenty columns 41 to 60 to be NULL. Because
            // writes always fill column 41 for a present config, a stored config is never mistaken
            // for an absent one.
            val _tmpPrivacySettingsConfig: PrivacySettingsConfigEntity?
            // The optional embedded config is null only when all of its columns are null.
            if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigLinkItems) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigPrivacySettingsId) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigPrivacySettingsDisplayLabel) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigPrivacySettingsDescription) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigPrivacySettingsLinkUrl) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigPrivacySettingsDisplayLabelToggled) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataId) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDisplayLabel) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDescription) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataLinkUrl) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDisplayLabelToggled) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigId) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigIconUrl) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigTitle)
                &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigDescriptions)
                &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigCheckboxDisplayLabel)
                &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigActionButtonLeftButtonLabel)
                &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigActionButtonLeftActionUrl)
                &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigActionButtonRightButtonLabel)
                &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigActionButtonRightActionUrl))
                {
              _tmpPrivacySettingsConfig = null
            } else {
              // From here, all twenty columns are treated as required except the checkbox label. A
              // config row that is only partly NULL throws at the first !! that meets a NULL.
              val _tmpLinkItems_1: List<LinkItemEntity>
              val _tmp_4: String?
              _tmp_4 = if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigLinkItems)) {
                null
              } else {
                _cursor.getString(_cursorIndexOfPrivacySettingsConfigLinkItems)
              }
              // The config's own link list is decoded the same way as the top-level one from
              // link_items.
              _tmpLinkItems_1 = typeConverters.fromLinkItemStringToList(_tmp_4)
              val _tmpPrivacySettingsItem_1: LinkItemEntity
              val _tmpId_5: String?
              _tmpId_5 = if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigPrivacySettingsId)) {
                null
              } else {
                _cursor.getString(_cursorIndexOfPrivacySettingsConfigPrivacySettingsId)
              }
              val _tmpDisplayLabel_1: String?
              _tmpDisplayLabel_1 =
                  if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigPrivacySettingsDisplayLabel)) {
                    null
                  } else {
                    _cursor.getString(_cursorIndexOfPrivacySettingsConfigPrivacySettingsDisplayLabel)
                  }
              val _tmpDescription_2: String?
              _tmpDescription_2 =
                  if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigPrivacySettingsDescription)) {
                    null
                  } else {
                    _cursor.getString(_cursorIndexOfPrivacySettingsConfigPrivacySettingsDescription)
                  }
              val _tmpLinkUrl_1: String?
              _tmpLinkUrl_1 =
                  if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigPrivacySettingsLinkUrl)) {
                    null
                  } else {
                    _cursor.getString(_cursorIndexOfPrivacySettingsConfigPrivacySettingsLinkUrl)
                  }
              val _tmpDisplayLabelToggled_1: String?
              _tmpDisplayLabelToggled_1 =
                  if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigPrivacySettingsDisplayLabelToggled)) {
                    null
                  } else {
                    _cursor.getString(_cursorIndexOfPrivacySettingsConfigPrivacySettingsDisplayLabelToggled)
                  }
              // Built only with all five values present, as for the other required link items.
              _tmpPrivacySettingsItem_1 =
                  LinkItemEntity(_tmpId_5!!,_tmpDisplayLabel_1!!,_tmpDescription_2!!,_tmpLinkUrl_1!!,_tmpDisplayLabelToggled_1!!)
              val _tmpDeleteMyDataItem: LinkItemEntity
              val _tmpId_6: String?
              _tmpId_6 = if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataId)) {
                null
              } else {
                _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataId)
              }
              val _tmpDisplayLabel_2: String?
              _tmpDisplayLabel_2 =
                  if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDisplayLabel)) {
                    null
                  } else {
                    _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDisplayLabel)
                  }
              val _tmpDescription_3: String?
              _tmpDescription_3 =
                  if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDescription)) {
                    null
                  } else {
                    _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDescription)
                  }
              val _tmpLinkUrl_2: String?
              _tmpLinkUrl_2 =
                  if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataLinkUrl)) {
                    null
                  } else {
                    _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataLinkUrl)
                  }
              val _tmpDisplayLabelToggled_2: String?
              _tmpDisplayLabelToggled_2 =
                  if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDisplayLabelToggled)) {
                    null
                  } else {
                    _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDisplayLabelToggled)
                  }
              // The delete-my-data item comes from the columns that bind fills at 47 to 51. Like
              // every required LinkItemEntity, it throws on any NULL field.
              _tmpDeleteMyDataItem =
                  LinkItemEntity(_tmpId_6!!,_tmpDisplayLabel_2!!,_tmpDescription_3!!,_tmpLinkUrl_2!!,_tmpDisplayLabelToggled_2!!)
              val _tmpDeleteMyDataDialogConfig: DialogConfigEntity
              val _tmpId_7: String?
              _tmpId_7 =
                  if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigId))
                  {
                    null
                  } else {
                    _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigId)
                  }
              val _tmpIconUrl_2: String?
              _tmpIconUrl_2 =
                  if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigIconUrl))
                  {
                    null
                  } else {
                    _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigIconUrl)
                  }
              val _tmpTitle_3: String?
              _tmpTitle_3 =
                  if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigTitle))
                  {
                    null
                  } else {
                    _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigTitle)
                  }
              val _tmpDescriptions_2: List<String>
              val _tmp_5: String?
              _tmp_5 =
                  if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigDescriptions))
                  {
                    null
                  } else {
                    _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigDescriptions)
                  }
              // Decoded with fromStringToList like the other two dialogs' descriptions, from the
              // column written at index 55.
              _tmpDescriptions_2 = typeConverters.fromStringToList(_tmp_5)
              val _tmpCheckboxDisplayLabel_2: String?
              _tmpCheckboxDisplayLabel_2 =
                  if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigCheckboxDisplayLabel))
                  {
                    null
                  } else {
                    _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigCheckboxDisplayLabel)
                  }
              val _tmpActionButtonLeft_2: ActionButtonEntity
              val _tmpButtonLabel_4: String?
              _tmpButtonLabel_4 =
                  if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigActionButtonLeftButtonLabel))
                  {
                    null
                  } else {
                    _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigActionButtonLeftButtonLabel)
                  }
              val _tmpActionUrl_4: String?
              _tmpActionUrl_4 =
                  if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigActionButtonLeftActionUrl))
                  {
                    null
                  } else {
                    _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigActionButtonLeftActionUrl)
                  }
              _tmpActionButtonLeft_2 = ActionButtonEntity(_tmpButtonLabel_4!!,_tmpActionUrl_4!!)
              val _tmpActionButtonRight_2: ActionButtonEntity
              val _tmpButtonLabel_5: String?
              _tmpButtonLabel_5 =
                  if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigActionButtonRightButtonLabel))
                  {
                    null
                  } else {
                    _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigActionButtonRightButtonLabel)
                  }
              val _tmpActionUrl_5: String?
              _tmpActionUrl_5 =
                  if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigActionButtonRightActionUrl))
                  {
                    null
                  } else {
                    _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogconfigActionButtonRightActionUrl)
                  }
              _tmpActionButtonRight_2 = ActionButtonEntity(_tmpButtonLabel_5!!,_tmpActionUrl_5!!)
              // The delete-my-data dialog uses the same constructor order as the other two
              // dialogs, with the checkbox label last.
              _tmpDeleteMyDataDialogConfig = DialogConfigEntity(_tmpId_7!!,_tmpIconUrl_2!!,_tmpTitle_3!!,_tmpDescriptions_2,_tmpActionButtonLeft_2,_tmpActionButtonRight_2,_tmpCheckboxDisplayLabel_2)
              // The config's link items come last in the constructor, although their column is the
              // first of the group.
              _tmpPrivacySettingsConfig = PrivacySettingsConfigEntity(_tmpPrivacySettingsItem_1,_tmpDeleteMyDataItem,_tmpDeleteMyDataDialogConfig,_tmpLinkItems_1)
            }
            // The top-level argument order is id, headline toggle item, optional privacy item,
            // link items, toggle config, optional privacy config. Link items are fourth here but
            // second in the columns.
            _result =
                SettingsConfigurationEntity(_tmpId,_tmpHeadlineToggleItem,_tmpPrivacySettingsItem,_tmpLinkItems,_tmpHeadlineToggleConfig,_tmpPrivacySettingsConfig)
          } else {
            // An empty table is not an error, and the caller gets null.
            _result = null
          }
          // The return value is computed before the finally block runs, so closing the cursor
          // there does not change what is returned.
          return _result
        } finally {
          // Closed on every path, including when a !! throws, so the cursor is not left open after
          // a failed load.
          _cursor.close()
          // Returns the pooled query acquired above, and _statement must not be used after this.
          _statement.release()
        }
      }
    })
  }
}
