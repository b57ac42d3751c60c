/*
 * Stores and loads a single onboarding configuration record in the SQLite table
 * onboarding_configuration through Room, flattening every nested screen, button and frequency
 * object into prefixed columns of one row. Three statement adapters are built once in init: one
 * writes all 49 columns with INSERT OR REPLACE, one rewrites them with UPDATE OR REPLACE keyed by
 * id, and one deletes by id. insert drives the insertion adapter inside a transaction, and
 * getOnboardingConfiguration reads the first row back, treating a column group that is entirely
 * NULL as an absent nested object. Writers and reader must agree on column names, positions and
 * converter string formats.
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
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.CheckBoxEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.CloseButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.DisplayFrequencyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.RemindMeLaterButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.ScreenInfoEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.WelcomeInfoEntity
import java.util.concurrent.Callable

/**
 * Every adapter and every CoroutinesRoom.execute call in this class uses the db passed in here. db
 * is internal rather than private because DeleteOnboardingConfigurationCallable and
 * UpdateOnboardingConfigurationCallable call beginTransaction, setTransactionSuccessful and
 * endTransaction on it directly. They reach into this instance for both the database and the
 * adapters, so changing the visibility or type of these members affects those two classes as well.
 */
class OnboardingConfigurationDao_Impl(
    internal val db: RoomDatabase,
) : OnboardingConfigurationDao {
    /**
     * One converter instance serves all three binders and the read path. The strings produced by
     * fromGenericListToString and fromMapToString on write are what fromStringToList and
     * fromStringToMap must parse on read. The write and read methods have to stay inverses of each
     * other, or rows already stored will no longer load as the lists and maps they were written
     * from.
     */
    private val dbTypeConverters = DBTypeConverters()

    /**
     * Private because insert is its only user in this class. It is assigned exactly once in init,
     * which is why it is a val declared without an initializer here.
     */
    private val insertionAdapter: EntityInsertionAdapter<OnboardingConfigurationEntity>

    /**
     * Internal so DeleteOnboardingConfigurationCallable can call handle on it. Its statement
     * matches by id alone, so every other field of the entity passed in is ignored when deleting.
     */
    internal val deletionAdapter: EntityDeletionOrUpdateAdapter<OnboardingConfigurationEntity>

    /**
     * Internal so UpdateOnboardingConfigurationCallable can call handle on it. It rewrites every
     * column of the row whose id equals entity.id and leaves other rows untouched.
     */
    internal val updateAdapter: EntityDeletionOrUpdateAdapter<OnboardingConfigurationEntity>

    /**
     * Builds the three adapters once per DAO instance. Each anonymous subclass captures db, and
     * the two full-row binders read dbTypeConverters each time they bind. The same converter
     * instance therefore handles every write this DAO makes.
     */
    init {
        // The insertion adapter owns the SQL text and the binder for a full row. Its bind method
        // and the update adapter's bind method must list the same values in the same positions,
        // because both fill the same 49 columns.
        this.insertionAdapter =
            object : EntityInsertionAdapter<OnboardingConfigurationEntity>(db) {
                // The 49 column names and 49 placeholders pair up by position, and bind below
                // fills positions 1 to 49 in the same order. Adding, removing or reordering a
                // column means changing this string, the bind method, the update SQL and binder,
                // and the reader together. OR REPLACE tells SQLite to delete the conflicting row
                // and insert this one instead of failing when the new row would break a UNIQUE or
                // PRIMARY KEY constraint.
                protected override fun createQuery(): String = "INSERT OR REPLACE INTO `onboarding_configuration` (`id`,`is_california_user`,`is_onboarding_disabled`,`show_on_lockscreen`,`prominent_disclosure_info_id`,`prominent_disclosure_info_icon_url`,`prominent_disclosure_info_title`,`prominent_disclosure_info_descriptions`,`prominent_disclosure_info_terms_text`,`prominent_disclosure_info_right_button_label`,`prominent_disclosure_info_left_button_label`,`prominent_disclosure_info_checkbox_display_label`,`prominent_disclosure_info_text_link`,`prominent_disclosure_info_feature_icon_urls`,`ccpa_info_id`,`ccpa_info_icon_url`,`ccpa_info_title`,`ccpa_info_descriptions`,`ccpa_info_terms_text`,`ccpa_info_right_button_label`,`ccpa_info_left_button_label`,`ccpa_info_checkbox_display_label`,`ccpa_info_text_link`,`ccpa_info_feature_icon_urls`,`welcome_info_id`,`welcome_info_icon_url`,`welcome_info_logo_url`,`welcome_info_title`,`welcome_info_descriptions`,`welcome_info_terms_text`,`welcome_info_button_label`,`welcome_info_text_link`,`welcome_info_close_button_icon_url`,`welcome_info_close_button_delay_load_in_seconds`,`welcome_info_check_box_label`,`welcome_info_check_box_is_checked`,`welcome_info_remind_me_later_button_label`,`upgrade_info_id`,`upgrade_info_icon_url`,`upgrade_info_title`,`upgrade_info_descriptions`,`upgrade_info_terms_text`,`upgrade_info_right_button_label`,`upgrade_info_left_button_label`,`upgrade_info_checkbox_display_label`,`upgrade_info_text_link`,`upgrade_info_feature_icon_urls`,`display_frequency_threshold_in_minutes`,`display_frequency_interval_in_minutes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                // Fills the positions in fixed groups. Positions 1 to 4 hold the top-level fields,
                // 5 to 14 prominentDisclosureInfo, 15 to 24 ccpaConsentInfo, 25 to 37 welcomeInfo,
                // 38 to 47 upgradeInfo, and 48 to 49 displayFrequency. Every branch binds every
                // position in its group, either with a value or with NULL, so an absent nested
                // object never leaves a position unset.
                protected override fun bind(
                    statement: SupportSQLiteStatement,
                    entity: OnboardingConfigurationEntity,
                ) {
                    // entity.id is widened to Long because SQLite integer binding takes a Long.
                    // The reader narrows it back with getInt, so the stored value always comes
                    // from an Int.
                    statement.bindLong(1, entity.id.toLong())
                    // The three flags are stored as 1 or 0. The reader turns any non-zero integer
                    // back into true, so true is written as 1 and read back as true, and 0 is read
                    // back as false.
                    statement.bindLong(2, if (entity.isCaliforniaUser) 1L else 0L)
                    statement.bindLong(3, if (entity.isOnboardingDisabled) 1L else 0L)
                    statement.bindLong(4, if (entity.showOnLockscreen) 1L else 0L)
                    // When the screen is present, each nullable String gets bindNull or
                    // bindString. descriptions, textWithLink and featureIconUrls always go through
                    // dbTypeConverters and are bound with bindString, which takes a non-null
                    // String. A present screen therefore always writes at least those three
                    // non-NULL columns, so the reader's all-columns-NULL test cannot mistake it
                    // for an absent one.
                    val prominentDisclosureInfo: ScreenInfoEntity? = entity.prominentDisclosureInfo
                    if (prominentDisclosureInfo != null) {
                        if (prominentDisclosureInfo.id == null) {
                            statement.bindNull(5)
                        } else {
                            statement.bindString(5, prominentDisclosureInfo.id)
                        }
                        if (prominentDisclosureInfo.iconUrl == null) {
                            statement.bindNull(6)
                        } else {
                            statement.bindString(6, prominentDisclosureInfo.iconUrl)
                        }
                        if (prominentDisclosureInfo.title == null) {
                            statement.bindNull(7)
                        } else {
                            statement.bindString(7, prominentDisclosureInfo.title)
                        }
                        // The descriptions list is converted and bound even when it is empty.
                        // Position 8 is therefore non-NULL for every present
                        // prominentDisclosureInfo, whatever its other fields hold.
                        statement.bindString(
                            8,
                            dbTypeConverters.fromGenericListToString(prominentDisclosureInfo.descriptions),
                        )
                        if (prominentDisclosureInfo.termsText == null) {
                            statement.bindNull(9)
                        } else {
                            statement.bindString(9, prominentDisclosureInfo.termsText)
                        }
                        if (prominentDisclosureInfo.rightButtonLabel == null) {
                            statement.bindNull(10)
                        } else {
                            statement.bindString(10, prominentDisclosureInfo.rightButtonLabel)
                        }
                        if (prominentDisclosureInfo.leftButtonLabel == null) {
                            statement.bindNull(11)
                        } else {
                            statement.bindString(11, prominentDisclosureInfo.leftButtonLabel)
                        }
                        if (prominentDisclosureInfo.checkboxDisplayLabel == null) {
                            statement.bindNull(12)
                        } else {
                            statement.bindString(12, prominentDisclosureInfo.checkboxDisplayLabel)
                        }
                        // textWithLink is a map, so it uses the map converter rather than the list
                        // converter. fromStringToMap on the read side must accept exactly the
                        // string written here.
                        statement.bindString(
                            13,
                            dbTypeConverters.fromMapToString(prominentDisclosureInfo.textWithLink),
                        )
                        statement.bindString(
                            14,
                            dbTypeConverters.fromGenericListToString(prominentDisclosureInfo.featureIconUrls),
                        )
                    } else {
                        // An absent prominentDisclosureInfo turns all ten of its columns,
                        // positions 5 through 14, into NULL. That is the exact pattern the reader
                        // treats as a missing screen, so an absent object survives a write and a
                        // read as null.
                        statement.bindNull(5)
                        statement.bindNull(6)
                        statement.bindNull(7)
                        statement.bindNull(8)
                        statement.bindNull(9)
                        statement.bindNull(10)
                        statement.bindNull(11)
                        statement.bindNull(12)
                        statement.bindNull(13)
                        statement.bindNull(14)
                    }
                    // ccpaConsentInfo is stored under the ccpa_info_ column prefix, so the
                    // property name and the column names differ. Positions 15 to 24 follow the
                    // same ten-field ScreenInfoEntity layout as positions 5 to 14: id, icon URL,
                    // title, descriptions, terms text, right and left button labels, checkbox
                    // label, text link and feature icon URLs.
                    val ccpaInfo: ScreenInfoEntity? = entity.ccpaConsentInfo
                    if (ccpaInfo != null) {
                        if (ccpaInfo.id == null) {
                            statement.bindNull(15)
                        } else {
                            statement.bindString(15, ccpaInfo.id)
                        }
                        if (ccpaInfo.iconUrl == null) {
                            statement.bindNull(16)
                        } else {
                            statement.bindString(16, ccpaInfo.iconUrl)
                        }
                        if (ccpaInfo.title == null) {
                            statement.bindNull(17)
                        } else {
                            statement.bindString(17, ccpaInfo.title)
                        }
                        statement.bindString(
                            18,
                            dbTypeConverters.fromGenericListToString(ccpaInfo.descriptions),
                        )
                        if (ccpaInfo.termsText == null) {
                            statement.bindNull(19)
                        } else {
                            statement.bindString(19, ccpaInfo.termsText)
                        }
                        if (ccpaInfo.rightButtonLabel == null) {
                            statement.bindNull(20)
                        } else {
                            statement.bindString(20, ccpaInfo.rightButtonLabel)
                        }
                        if (ccpaInfo.leftButtonLabel == null) {
                            statement.bindNull(21)
                        } else {
                            statement.bindString(21, ccpaInfo.leftButtonLabel)
                        }
                        if (ccpaInfo.checkboxDisplayLabel == null) {
                            statement.bindNull(22)
                        } else {
                            statement.bindString(22, ccpaInfo.checkboxDisplayLabel)
                        }
                        // As with the other screens, position 23 is always a converted string when
                        // ccpaInfo is present, even for an empty map.
                        statement.bindString(23, dbTypeConverters.fromMapToString(ccpaInfo.textWithLink))
                        statement.bindString(
                            24,
                            dbTypeConverters.fromGenericListToString(ccpaInfo.featureIconUrls),
                        )
                    } else {
                        // An absent ccpaConsentInfo turns positions 15 to 24 into NULL, which the
                        // reader turns back into a null ccpaConsentInfo.
                        statement.bindNull(15)
                        statement.bindNull(16)
                        statement.bindNull(17)
                        statement.bindNull(18)
                        statement.bindNull(19)
                        statement.bindNull(20)
                        statement.bindNull(21)
                        statement.bindNull(22)
                        statement.bindNull(23)
                        statement.bindNull(24)
                    }
                    // welcomeInfo spans thirteen positions, 25 to 37. The first eight are its own
                    // fields. Then come two for closeButton, two for checkBox and one for
                    // remindMeLaterButton, with each nested object flattened into the same row
                    // rather than stored in a separate table.
                    val welcomeInfo: WelcomeInfoEntity? = entity.welcomeInfo
                    if (welcomeInfo != null) {
                        if (welcomeInfo.id == null) {
                            statement.bindNull(25)
                        } else {
                            statement.bindString(25, welcomeInfo.id)
                        }
                        if (welcomeInfo.iconUrl == null) {
                            statement.bindNull(26)
                        } else {
                            statement.bindString(26, welcomeInfo.iconUrl)
                        }
                        if (welcomeInfo.logoUrl == null) {
                            statement.bindNull(27)
                        } else {
                            statement.bindString(27, welcomeInfo.logoUrl)
                        }
                        if (welcomeInfo.title == null) {
                            statement.bindNull(28)
                        } else {
                            statement.bindString(28, welcomeInfo.title)
                        }
                        statement.bindString(
                            29,
                            dbTypeConverters.fromGenericListToString(welcomeInfo.descriptions),
                        )
                        if (welcomeInfo.termsText == null) {
                            statement.bindNull(30)
                        } else {
                            statement.bindString(30, welcomeInfo.termsText)
                        }
                        if (welcomeInfo.buttonLabel == null) {
                            statement.bindNull(31)
                        } else {
                            statement.bindString(31, welcomeInfo.buttonLabel)
                        }
                        // Position 32 is always non-NULL for a present welcomeInfo, for the same
                        // converter reason as the screens' text-link columns.
                        statement.bindString(32, dbTypeConverters.fromMapToString(welcomeInfo.textWithLink))
                        // closeButton may be absent even when welcomeInfo is present, and then
                        // only positions 33 and 34 become NULL. delayLoadInSeconds is bound with
                        // bindLong and has no null branch, so a present close button always writes
                        // a non-NULL position 34.
                        val closeButton: CloseButtonEntity? = welcomeInfo.closeButton
                        if (closeButton != null) {
                            if (closeButton.iconUrl == null) {
                                statement.bindNull(33)
                            } else {
                                statement.bindString(33, closeButton.iconUrl)
                            }
                            statement.bindLong(34, closeButton.delayLoadInSeconds)
                        } else {
                            statement.bindNull(33)
                            statement.bindNull(34)
                        }
                        // isChecked is stored as 1 or 0 at position 36. A present checkBox
                        // therefore never has both of its columns NULL, even when its label is
                        // null.
                        val checkBox: CheckBoxEntity? = welcomeInfo.checkBox
                        if (checkBox != null) {
                            if (checkBox.label == null) {
                                statement.bindNull(35)
                            } else {
                                statement.bindString(35, checkBox.label)
                            }
                            statement.bindLong(36, if (checkBox.isChecked) 1L else 0L)
                        } else {
                            statement.bindNull(35)
                            statement.bindNull(36)
                        }
                        val remindMeLaterButton: RemindMeLaterButtonEntity? =
                            welcomeInfo.remindMeLaterButton
                        // The button has only a label, so a present button with a null label and a
                        // missing button are both written as NULL at position 37. On read, the two
                        // cases cannot be told apart, and both come back as a null
                        // remindMeLaterButton.
                        if (remindMeLaterButton != null && remindMeLaterButton.label != null) {
                            statement.bindString(
                                37,
                                remindMeLaterButton.label,
                            )
                        } else {
                            statement.bindNull(37)
                        }
                    } else {
                        // With no welcomeInfo, all thirteen positions from 25 to 37 are NULL,
                        // including the close button, check box and remind-me-later columns nested
                        // under it.
                        statement.bindNull(25)
                        statement.bindNull(26)
                        statement.bindNull(27)
                        statement.bindNull(28)
                        statement.bindNull(29)
                        statement.bindNull(30)
                        statement.bindNull(31)
                        statement.bindNull(32)
                        statement.bindNull(33)
                        statement.bindNull(34)
                        statement.bindNull(35)
                        statement.bindNull(36)
                        statement.bindNull(37)
                    }
                    // upgradeInfo uses positions 38 to 47 with the same ten-field ScreenInfoEntity
                    // layout and the same null rules as the other two screens.
                    val upgradeInfo: ScreenInfoEntity? = entity.upgradeInfo
                    if (upgradeInfo != null) {
                        if (upgradeInfo.id == null) {
                            statement.bindNull(38)
                        } else {
                            statement.bindString(38, upgradeInfo.id)
                        }
                        if (upgradeInfo.iconUrl == null) {
                            statement.bindNull(39)
                        } else {
                            statement.bindString(39, upgradeInfo.iconUrl)
                        }
                        if (upgradeInfo.title == null) {
                            statement.bindNull(40)
                        } else {
                            statement.bindString(40, upgradeInfo.title)
                        }
                        statement.bindString(
                            41,
                            dbTypeConverters.fromGenericListToString(upgradeInfo.descriptions),
                        )
                        if (upgradeInfo.termsText == null) {
                            statement.bindNull(42)
                        } else {
                            statement.bindString(42, upgradeInfo.termsText)
                        }
                        if (upgradeInfo.rightButtonLabel == null) {
                            statement.bindNull(43)
                        } else {
                            statement.bindString(43, upgradeInfo.rightButtonLabel)
                        }
                        if (upgradeInfo.leftButtonLabel == null) {
                            statement.bindNull(44)
                        } else {
                            statement.bindString(44, upgradeInfo.leftButtonLabel)
                        }
                        if (upgradeInfo.checkboxDisplayLabel == null) {
                            statement.bindNull(45)
                        } else {
                            statement.bindString(45, upgradeInfo.checkboxDisplayLabel)
                        }
                        statement.bindString(46, dbTypeConverters.fromMapToString(upgradeInfo.textWithLink))
                        statement.bindString(
                            47,
                            dbTypeConverters.fromGenericListToString(upgradeInfo.featureIconUrls),
                        )
                    } else {
                        // All ten upgrade columns become NULL together, which is the only pattern
                        // the reader maps back to a null upgradeInfo.
                        statement.bindNull(38)
                        statement.bindNull(39)
                        statement.bindNull(40)
                        statement.bindNull(41)
                        statement.bindNull(42)
                        statement.bindNull(43)
                        statement.bindNull(44)
                        statement.bindNull(45)
                        statement.bindNull(46)
                        statement.bindNull(47)
                    }
                    // displayFrequency fills the last two positions, 48 and 49. Both are Long
                    // values with no null branch of their own, so a present object always writes
                    // two non-NULL numbers.
                    val displayFrequency: DisplayFrequencyEntity? = entity.displayFrequency
                    if (displayFrequency != null) {
                        statement.bindLong(48, displayFrequency.thresholdInMinutes)
                        statement.bindLong(49, displayFrequency.intervalInMinutes)
                    } else {
                        // NULL in both positions is what the reader uses to decide that
                        // displayFrequency is absent.
                        statement.bindNull(48)
                        statement.bindNull(49)
                    }
                }
            }

        // Deletion needs only the key, so this adapter binds a single parameter.
        this.deletionAdapter =
            object : EntityDeletionOrUpdateAdapter<OnboardingConfigurationEntity>(db) {
                // Matches by id alone. An entity whose id has no stored row deletes nothing, and
                // handle then reports 0 rows, a count that DeleteOnboardingConfigurationCallable
                // does not use.
                protected override fun createQuery(): String = "DELETE FROM `onboarding_configuration` WHERE `id` = ?"

                protected override fun bind(
                    statement: SupportSQLiteStatement,
                    entity: OnboardingConfigurationEntity,
                ) {
                    // Uses the same Int to Long widening as the insert binder, so the id must
                    // equal the stored value exactly for the row to match.
                    statement.bindLong(1, entity.id.toLong())
                }
            }

        // The update adapter shares the insertion adapter's column layout but targets an existing
        // row by id instead of creating one.
        this.updateAdapter =
            object : EntityDeletionOrUpdateAdapter<OnboardingConfigurationEntity>(db) {
                // SET lists the same 49 columns in the same order as the INSERT, and a 50th
                // placeholder supplies the WHERE id. OR REPLACE makes a uniqueness conflict caused
                // by the new values replace the conflicting row instead of aborting. If entity.id
                // matches no row, nothing is written.
                protected override fun createQuery(): String = "UPDATE OR REPLACE `onboarding_configuration` SET `id` = ?,`is_california_user` = ?,`is_onboarding_disabled` = ?,`show_on_lockscreen` = ?,`prominent_disclosure_info_id` = ?,`prominent_disclosure_info_icon_url` = ?,`prominent_disclosure_info_title` = ?,`prominent_disclosure_info_descriptions` = ?,`prominent_disclosure_info_terms_text` = ?,`prominent_disclosure_info_right_button_label` = ?,`prominent_disclosure_info_left_button_label` = ?,`prominent_disclosure_info_checkbox_display_label` = ?,`prominent_disclosure_info_text_link` = ?,`prominent_disclosure_info_feature_icon_urls` = ?,`ccpa_info_id` = ?,`ccpa_info_icon_url` = ?,`ccpa_info_title` = ?,`ccpa_info_descriptions` = ?,`ccpa_info_terms_text` = ?,`ccpa_info_right_button_label` = ?,`ccpa_info_left_button_label` = ?,`ccpa_info_checkbox_display_label` = ?,`ccpa_info_text_link` = ?,`ccpa_info_feature_icon_urls` = ?,`welcome_info_id` = ?,`welcome_info_icon_url` = ?,`welcome_info_logo_url` = ?,`welcome_info_title` = ?,`welcome_info_descriptions` = ?,`welcome_info_terms_text` = ?,`welcome_info_button_label` = ?,`welcome_info_text_link` = ?,`welcome_info_close_button_icon_url` = ?,`welcome_info_close_button_delay_load_in_seconds` = ?,`welcome_info_check_box_label` = ?,`welcome_info_check_box_is_checked` = ?,`welcome_info_remind_me_later_button_label` = ?,`upgrade_info_id` = ?,`upgrade_info_icon_url` = ?,`upgrade_info_title` = ?,`upgrade_info_descriptions` = ?,`upgrade_info_terms_text` = ?,`upgrade_info_right_button_label` = ?,`upgrade_info_left_button_label` = ?,`upgrade_info_checkbox_display_label` = ?,`upgrade_info_text_link` = ?,`upgrade_info_feature_icon_urls` = ?,`display_frequency_threshold_in_minutes` = ?,`display_frequency_interval_in_minutes` = ? WHERE `id` = ?"

                // Positions 1 to 49 repeat the insert binder's layout value for value, and only
                // position 50 is extra. Any change to one binder must be made to the other at the
                // same position, or updates and inserts will write different columns from the same
                // entity.
                protected override fun bind(
                    statement: SupportSQLiteStatement,
                    entity: OnboardingConfigurationEntity,
                ) {
                    // Position 1 sets the id column, and the same value bound again last selects
                    // the row. For an entity with id 3, the statement therefore sets id = 3 where
                    // id = 3, so an update never moves a row to a different id.
                    statement.bindLong(1, entity.id.toLong())
                    statement.bindLong(2, if (entity.isCaliforniaUser) 1L else 0L)
                    statement.bindLong(3, if (entity.isOnboardingDisabled) 1L else 0L)
                    statement.bindLong(4, if (entity.showOnLockscreen) 1L else 0L)
                    // The same ten-column rule applies as on insert: a present screen writes
                    // non-NULL converter strings at positions 8, 13 and 14, and an absent one
                    // writes ten NULLs.
                    val prominentDisclosureInfo: ScreenInfoEntity? = entity.prominentDisclosureInfo
                    if (prominentDisclosureInfo != null) {
                        if (prominentDisclosureInfo.id == null) {
                            statement.bindNull(5)
                        } else {
                            statement.bindString(5, prominentDisclosureInfo.id)
                        }
                        if (prominentDisclosureInfo.iconUrl == null) {
                            statement.bindNull(6)
                        } else {
                            statement.bindString(6, prominentDisclosureInfo.iconUrl)
                        }
                        if (prominentDisclosureInfo.title == null) {
                            statement.bindNull(7)
                        } else {
                            statement.bindString(7, prominentDisclosureInfo.title)
                        }
                        statement.bindString(
                            8,
                            dbTypeConverters.fromGenericListToString(prominentDisclosureInfo.descriptions),
                        )
                        if (prominentDisclosureInfo.termsText == null) {
                            statement.bindNull(9)
                        } else {
                            statement.bindString(9, prominentDisclosureInfo.termsText)
                        }
                        if (prominentDisclosureInfo.rightButtonLabel == null) {
                            statement.bindNull(10)
                        } else {
                            statement.bindString(10, prominentDisclosureInfo.rightButtonLabel)
                        }
                        if (prominentDisclosureInfo.leftButtonLabel == null) {
                            statement.bindNull(11)
                        } else {
                            statement.bindString(11, prominentDisclosureInfo.leftButtonLabel)
                        }
                        if (prominentDisclosureInfo.checkboxDisplayLabel == null) {
                            statement.bindNull(12)
                        } else {
                            statement.bindString(12, prominentDisclosureInfo.checkboxDisplayLabel)
                        }
                        statement.bindString(
                            13,
                            dbTypeConverters.fromMapToString(prominentDisclosureInfo.textWithLink),
                        )
                        statement.bindString(
                            14,
                            dbTypeConverters.fromGenericListToString(prominentDisclosureInfo.featureIconUrls),
                        )
                    } else {
                        statement.bindNull(5)
                        statement.bindNull(6)
                        statement.bindNull(7)
                        statement.bindNull(8)
                        statement.bindNull(9)
                        statement.bindNull(10)
                        statement.bindNull(11)
                        statement.bindNull(12)
                        statement.bindNull(13)
                        statement.bindNull(14)
                    }
                    // ccpaConsentInfo again maps to the ccpa_info_ columns, positions 15 to 24.
                    val ccpaInfo: ScreenInfoEntity? = entity.ccpaConsentInfo
                    if (ccpaInfo != null) {
                        if (ccpaInfo.id == null) {
                            statement.bindNull(15)
                        } else {
                            statement.bindString(15, ccpaInfo.id)
                        }
                        if (ccpaInfo.iconUrl == null) {
                            statement.bindNull(16)
                        } else {
                            statement.bindString(16, ccpaInfo.iconUrl)
                        }
                        if (ccpaInfo.title == null) {
                            statement.bindNull(17)
                        } else {
                            statement.bindString(17, ccpaInfo.title)
                        }
                        statement.bindString(
                            18,
                            dbTypeConverters.fromGenericListToString(ccpaInfo.descriptions),
                        )
                        if (ccpaInfo.termsText == null) {
                            statement.bindNull(19)
                        } else {
                            statement.bindString(19, ccpaInfo.termsText)
                        }
                        if (ccpaInfo.rightButtonLabel == null) {
                            statement.bindNull(20)
                        } else {
                            statement.bindString(20, ccpaInfo.rightButtonLabel)
                        }
                        if (ccpaInfo.leftButtonLabel == null) {
                            statement.bindNull(21)
                        } else {
                            statement.bindString(21, ccpaInfo.leftButtonLabel)
                        }
                        if (ccpaInfo.checkboxDisplayLabel == null) {
                            statement.bindNull(22)
                        } else {
                            statement.bindString(22, ccpaInfo.checkboxDisplayLabel)
                        }
                        statement.bindString(23, dbTypeConverters.fromMapToString(ccpaInfo.textWithLink))
                        statement.bindString(
                            24,
                            dbTypeConverters.fromGenericListToString(ccpaInfo.featureIconUrls),
                        )
                    } else {
                        statement.bindNull(15)
                        statement.bindNull(16)
                        statement.bindNull(17)
                        statement.bindNull(18)
                        statement.bindNull(19)
                        statement.bindNull(20)
                        statement.bindNull(21)
                        statement.bindNull(22)
                        statement.bindNull(23)
                        statement.bindNull(24)
                    }
                    // The welcome group again spans positions 25 to 37. Updating to a welcomeInfo
                    // without closeButton or checkBox clears those nested columns to NULL rather
                    // than keeping the old values.
                    val welcomeInfo: WelcomeInfoEntity? = entity.welcomeInfo
                    if (welcomeInfo != null) {
                        if (welcomeInfo.id == null) {
                            statement.bindNull(25)
                        } else {
                            statement.bindString(25, welcomeInfo.id)
                        }
                        if (welcomeInfo.iconUrl == null) {
                            statement.bindNull(26)
                        } else {
                            statement.bindString(26, welcomeInfo.iconUrl)
                        }
                        if (welcomeInfo.logoUrl == null) {
                            statement.bindNull(27)
                        } else {
                            statement.bindString(27, welcomeInfo.logoUrl)
                        }
                        if (welcomeInfo.title == null) {
                            statement.bindNull(28)
                        } else {
                            statement.bindString(28, welcomeInfo.title)
                        }
                        statement.bindString(
                            29,
                            dbTypeConverters.fromGenericListToString(welcomeInfo.descriptions),
                        )
                        if (welcomeInfo.termsText == null) {
                            statement.bindNull(30)
                        } else {
                            statement.bindString(30, welcomeInfo.termsText)
                        }
                        if (welcomeInfo.buttonLabel == null) {
                            statement.bindNull(31)
                        } else {
                            statement.bindString(31, welcomeInfo.buttonLabel)
                        }
                        statement.bindString(32, dbTypeConverters.fromMapToString(welcomeInfo.textWithLink))
                        val closeButton: CloseButtonEntity? = welcomeInfo.closeButton
                        if (closeButton != null) {
                            if (closeButton.iconUrl == null) {
                                statement.bindNull(33)
                            } else {
                                statement.bindString(33, closeButton.iconUrl)
                            }
                            statement.bindLong(34, closeButton.delayLoadInSeconds)
                        } else {
                            statement.bindNull(33)
                            statement.bindNull(34)
                        }
                        val checkBox: CheckBoxEntity? = welcomeInfo.checkBox
                        if (checkBox != null) {
                            if (checkBox.label == null) {
                                statement.bindNull(35)
                            } else {
                                statement.bindString(35, checkBox.label)
                            }
                            statement.bindLong(36, if (checkBox.isChecked) 1L else 0L)
                        } else {
                            statement.bindNull(35)
                            statement.bindNull(36)
                        }
                        // As on insert, a button with a null label is stored as NULL, the same as
                        // no button.
                        val remindMeLaterButton: RemindMeLaterButtonEntity? =
                            welcomeInfo.remindMeLaterButton
                        if (remindMeLaterButton != null && remindMeLaterButton.label != null) {
                            statement.bindString(
                                37,
                                remindMeLaterButton.label,
                            )
                        } else {
                            statement.bindNull(37)
                        }
                    } else {
                        statement.bindNull(25)
                        statement.bindNull(26)
                        statement.bindNull(27)
                        statement.bindNull(28)
                        statement.bindNull(29)
                        statement.bindNull(30)
                        statement.bindNull(31)
                        statement.bindNull(32)
                        statement.bindNull(33)
                        statement.bindNull(34)
                        statement.bindNull(35)
                        statement.bindNull(36)
                        statement.bindNull(37)
                    }
                    // upgradeInfo again uses positions 38 to 47.
                    val upgradeInfo: ScreenInfoEntity? = entity.upgradeInfo
                    if (upgradeInfo != null) {
                        if (upgradeInfo.id == null) {
                            statement.bindNull(38)
                        } else {
                            statement.bindString(38, upgradeInfo.id)
                        }
                        if (upgradeInfo.iconUrl == null) {
                            statement.bindNull(39)
                        } else {
                            statement.bindString(39, upgradeInfo.iconUrl)
                        }
                        if (upgradeInfo.title == null) {
                            statement.bindNull(40)
                        } else {
                            statement.bindString(40, upgradeInfo.title)
                        }
                        statement.bindString(
                            41,
                            dbTypeConverters.fromGenericListToString(upgradeInfo.descriptions),
                        )
                        if (upgradeInfo.termsText == null) {
                            statement.bindNull(42)
                        } else {
                            statement.bindString(42, upgradeInfo.termsText)
                        }
                        if (upgradeInfo.rightButtonLabel == null) {
                            statement.bindNull(43)
                        } else {
                            statement.bindString(43, upgradeInfo.rightButtonLabel)
                        }
                        if (upgradeInfo.leftButtonLabel == null) {
                            statement.bindNull(44)
                        } else {
                            statement.bindString(44, upgradeInfo.leftButtonLabel)
                        }
                        if (upgradeInfo.checkboxDisplayLabel == null) {
                            statement.bindNull(45)
                        } else {
                            statement.bindString(45, upgradeInfo.checkboxDisplayLabel)
                        }
                        statement.bindString(46, dbTypeConverters.fromMapToString(upgradeInfo.textWithLink))
                        statement.bindString(
                            47,
                            dbTypeConverters.fromGenericListToString(upgradeInfo.featureIconUrls),
                        )
                    } else {
                        statement.bindNull(38)
                        statement.bindNull(39)
                        statement.bindNull(40)
                        statement.bindNull(41)
                        statement.bindNull(42)
                        statement.bindNull(43)
                        statement.bindNull(44)
                        statement.bindNull(45)
                        statement.bindNull(46)
                        statement.bindNull(47)
                    }
                    // Writing a null displayFrequency on update clears both stored numbers to
                    // NULL.
                    val displayFrequency: DisplayFrequencyEntity? = entity.displayFrequency
                    if (displayFrequency != null) {
                        statement.bindLong(48, displayFrequency.thresholdInMinutes)
                        statement.bindLong(49, displayFrequency.intervalInMinutes)
                    } else {
                        statement.bindNull(48)
                        statement.bindNull(49)
                    }
                    // Binds the WHERE id. Because position 1 carries the same value, the row keeps
                    // its id after the update.
                    statement.bindLong(50, entity.id.toLong())
                }
            }
    }

    /**
     * Suspends the caller until the write finishes. The entity is captured by the anonymous
     * Callable, and passing true tells CoroutinesRoom.execute that the work is transactional, so
     * Room runs it on its transaction dispatcher rather than on the caller's thread.
     */
    suspend override fun insert(entity: OnboardingConfigurationEntity) {
        CoroutinesRoom.execute(db, true,
            object : Callable<Unit> {
                override fun call() {
                    // Pairs with db.endTransaction() in the finally block, which runs even if the insert
                    // throws. In that case db.setTransactionSuccessful() is skipped.
                    db.beginTransaction()
                    try {
                        // insertionAdapter.insert binds the entity with the insert binder above
                        // and executes the INSERT OR REPLACE. An exception from a converter or
                        // from SQLite leaves this call before setTransactionSuccessful, so the
                        // insert is not committed.
                        insertionAdapter.insert(entity)
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                }
            },
        )
    }

    /**
     * Returns the first row of onboarding_configuration rebuilt as an entity, or null when the
     * table has no rows. The SQL has no WHERE or ORDER BY, so if more than one row exists, the
     * choice of which row comes first is left to SQLite.
     */
    suspend override fun getOnboardingConfiguration(): OnboardingConfigurationEntity? {
        val _sql: String = "SELECT * from onboarding_configuration"
        // The query takes zero bind arguments. The RoomSQLiteQuery comes from Room's shared pool
        // and goes back through release() in the finally below, so it must not be touched after
        // call returns.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // This signal is handed to CoroutinesRoom.execute, which ties it to the calling
        // coroutine's cancellation. The cursor query inside call is given null as its signal
        // argument instead.
        val __cancellationSignal: CancellationSignal = CancellationSignal()
        // false marks this as a plain read, not a transaction, so Room uses its query dispatcher.
        return CoroutinesRoom.execute(
            db,
            false,
            __cancellationSignal,
            object : Callable<OnboardingConfigurationEntity?> {
                override fun call(): OnboardingConfigurationEntity? {
                    // maybeCopy is false, so the cursor is read directly rather than first copied
                    // into memory.
                    val _cursor: Cursor = query(db, _statement, false, null)
                    try {
                        // Every column index is looked up by name once before any row is read.
                        // Only the column names matter, not their order in the table.
                        // getColumnIndexOrThrow throws IllegalArgumentException for a missing
                        // name, so a table lacking any of these 49 columns fails the whole call
                        // before any value is read.
                        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfIsCaliforniaUser: Int =
                            getColumnIndexOrThrow(_cursor, "is_california_user")
                        val _cursorIndexOfIsOnboardingDisabled: Int =
                            getColumnIndexOrThrow(_cursor, "is_onboarding_disabled")
                        val _cursorIndexOfShowOnLockscreen: Int =
                            getColumnIndexOrThrow(_cursor, "show_on_lockscreen")
                        val _cursorIndexOfProminentDisclosureInfoId: Int =
                            getColumnIndexOrThrow(_cursor, "prominent_disclosure_info_id")
                        val _cursorIndexOfProminentDisclosureInfoIconUrl: Int =
                            getColumnIndexOrThrow(_cursor, "prominent_disclosure_info_icon_url")
                        val _cursorIndexOfProminentDisclosureInfoTitle: Int =
                            getColumnIndexOrThrow(_cursor, "prominent_disclosure_info_title")
                        val _cursorIndexOfProminentDisclosureInfoDescriptions: Int =
                            getColumnIndexOrThrow(_cursor, "prominent_disclosure_info_descriptions")
                        val _cursorIndexOfProminentDisclosureInfoTermsText: Int =
                            getColumnIndexOrThrow(_cursor, "prominent_disclosure_info_terms_text")
                        val _cursorIndexOfProminentDisclosureInfoRightButtonLabel: Int =
                            getColumnIndexOrThrow(_cursor, "prominent_disclosure_info_right_button_label")
                        val _cursorIndexOfProminentDisclosureInfoLeftButtonLabel: Int =
                            getColumnIndexOrThrow(_cursor, "prominent_disclosure_info_left_button_label")
                        val _cursorIndexOfProminentDisclosureInfoCheckboxDisplayLabel: Int =
                            getColumnIndexOrThrow(_cursor, "prominent_disclosure_info_checkbox_display_label")
                        val _cursorIndexOfProminentDisclosureInfoTextLink: Int =
                            getColumnIndexOrThrow(_cursor, "prominent_disclosure_info_text_link")
                        val _cursorIndexOfProminentDisclosureInfoFeatureIconUrls: Int =
                            getColumnIndexOrThrow(_cursor, "prominent_disclosure_info_feature_icon_urls")
                        // The ccpa_info_ columns feed the entity's ccpaConsentInfo property,
                        // matching how the binders stored them.
                        val _cursorIndexOfCcpaInfoId: Int = getColumnIndexOrThrow(_cursor, "ccpa_info_id")
                        val _cursorIndexOfCcpaInfoIconUrl: Int =
                            getColumnIndexOrThrow(_cursor, "ccpa_info_icon_url")
                        val _cursorIndexOfCcpaInfoTitle: Int =
                            getColumnIndexOrThrow(_cursor, "ccpa_info_title")
                        val _cursorIndexOfCcpaInfoDescriptions: Int =
                            getColumnIndexOrThrow(_cursor, "ccpa_info_descriptions")
                        val _cursorIndexOfCcpaInfoTermsText: Int =
                            getColumnIndexOrThrow(_cursor, "ccpa_info_terms_text")
                        val _cursorIndexOfCcpaInfoRightButtonLabel: Int =
                            getColumnIndexOrThrow(_cursor, "ccpa_info_right_button_label")
                        val _cursorIndexOfCcpaInfoLeftButtonLabel: Int =
                            getColumnIndexOrThrow(_cursor, "ccpa_info_left_button_label")
                        val _cursorIndexOfCcpaInfoCheckboxDisplayLabel: Int =
                            getColumnIndexOrThrow(_cursor, "ccpa_info_checkbox_display_label")
                        val _cursorIndexOfCcpaInfoTextLink: Int =
                            getColumnIndexOrThrow(_cursor, "ccpa_info_text_link")
                        val _cursorIndexOfCcpaInfoFeatureIconUrls: Int =
                            getColumnIndexOrThrow(_cursor, "ccpa_info_feature_icon_urls")
                        val _cursorIndexOfWelcomeInfoId: Int =
                            getColumnIndexOrThrow(_cursor, "welcome_info_id")
                        val _cursorIndexOfWelcomeInfoIconUrl: Int =
                            getColumnIndexOrThrow(_cursor, "welcome_info_icon_url")
                        val _cursorIndexOfWelcomeInfoLogoUrl: Int =
                            getColumnIndexOrThrow(_cursor, "welcome_info_logo_url")
                        val _cursorIndexOfWelcomeInfoTitle: Int =
                            getColumnIndexOrThrow(_cursor, "welcome_info_title")
                        val _cursorIndexOfWelcomeInfoDescriptions: Int =
                            getColumnIndexOrThrow(_cursor, "welcome_info_descriptions")
                        val _cursorIndexOfWelcomeInfoTermsText: Int =
                            getColumnIndexOrThrow(_cursor, "welcome_info_terms_text")
                        val _cursorIndexOfWelcomeInfoButtonLabel: Int =
                            getColumnIndexOrThrow(_cursor, "welcome_info_button_label")
                        val _cursorIndexOfWelcomeInfoTextLink: Int =
                            getColumnIndexOrThrow(_cursor, "welcome_info_text_link")
                        // The close button, check box and remind-me-later columns carry the
                        // welcome_info_ prefix because they are flattened inside welcomeInfo. They
                        // belong to that group's all-NULL test below.
                        val _cursorIndexOfWelcomeInfoCloseButtonIconUrl: Int =
                            getColumnIndexOrThrow(_cursor, "welcome_info_close_button_icon_url")
                        val _cursorIndexOfWelcomeInfoCloseButtonDelayLoadInSeconds: Int =
                            getColumnIndexOrThrow(_cursor, "welcome_info_close_button_delay_load_in_seconds")
                        val _cursorIndexOfWelcomeInfoCheckBoxLabel: Int =
                            getColumnIndexOrThrow(_cursor, "welcome_info_check_box_label")
                        val _cursorIndexOfWelcomeInfoCheckBoxIsChecked: Int =
                            getColumnIndexOrThrow(_cursor, "welcome_info_check_box_is_checked")
                        val _cursorIndexOfWelcomeInfoRemindMeLaterButtonLabel: Int =
                            getColumnIndexOrThrow(_cursor, "welcome_info_remind_me_later_button_label")
                        val _cursorIndexOfUpgradeInfoId: Int =
                            getColumnIndexOrThrow(_cursor, "upgrade_info_id")
                        val _cursorIndexOfUpgradeInfoIconUrl: Int =
                            getColumnIndexOrThrow(_cursor, "upgrade_info_icon_url")
                        val _cursorIndexOfUpgradeInfoTitle: Int =
                            getColumnIndexOrThrow(_cursor, "upgrade_info_title")
                        val _cursorIndexOfUpgradeInfoDescriptions: Int =
                            getColumnIndexOrThrow(_cursor, "upgrade_info_descriptions")
                        val _cursorIndexOfUpgradeInfoTermsText: Int =
                            getColumnIndexOrThrow(_cursor, "upgrade_info_terms_text")
                        val _cursorIndexOfUpgradeInfoRightButtonLabel: Int =
                            getColumnIndexOrThrow(_cursor, "upgrade_info_right_button_label")
                        val _cursorIndexOfUpgradeInfoLeftButtonLabel: Int =
                            getColumnIndexOrThrow(_cursor, "upgrade_info_left_button_label")
                        val _cursorIndexOfUpgradeInfoCheckboxDisplayLabel: Int =
                            getColumnIndexOrThrow(_cursor, "upgrade_info_checkbox_display_label")
                        val _cursorIndexOfUpgradeInfoTextLink: Int =
                            getColumnIndexOrThrow(_cursor, "upgrade_info_text_link")
                        val _cursorIndexOfUpgradeInfoFeatureIconUrls: Int =
                            getColumnIndexOrThrow(_cursor, "upgrade_info_feature_icon_urls")
                        // The last two indexes feed displayFrequency, matching positions 48 and 49
                        // in the binders.
                        val _cursorIndexOfDisplayFrequencyThresholdInMinutes: Int =
                            getColumnIndexOrThrow(_cursor, "display_frequency_threshold_in_minutes")
                        val _cursorIndexOfDisplayFrequencyIntervalInMinutes: Int =
                            getColumnIndexOrThrow(_cursor, "display_frequency_interval_in_minutes")
                        // moveToFirst returns false for an empty result, and _result is then null.
                        // Otherwise only that first row is read, any further rows are ignored, and
                        // _result is assigned once on each branch.
                        val _result: OnboardingConfigurationEntity?
                        if (_cursor.moveToFirst()) {
                            // getInt matches the Int id that the binders widened to Long. The
                            // flags below read true for any non-zero integer, so the 1 and 0
                            // written by the binders come back as true and false.
                            val _tmpId: Int = _cursor.getInt(_cursorIndexOfId)
                            val _tmpIsCaliforniaUser: Boolean =
                                _cursor.getInt(_cursorIndexOfIsCaliforniaUser) != 0
                            val _tmpIsOnboardingDisabled: Boolean =
                                _cursor.getInt(_cursorIndexOfIsOnboardingDisabled) != 0
                            val _tmpShowOnLockscreen: Boolean =
                                _cursor.getInt(_cursorIndexOfShowOnLockscreen) != 0
                            // The screen is null only when all ten of its columns are NULL, the
                            // exact pattern the binders write for an absent
                            // prominentDisclosureInfo. If only some are NULL, the object is still
                            // built. The !! on id, iconUrl, title, termsText, rightButtonLabel or
                            // leftButtonLabel then throws NullPointerException for any of those
                            // that is NULL, and the whole read fails.
                            val _tmpProminentDisclosureInfo: ScreenInfoEntity?
                            if ((
                                        _cursor.isNull(_cursorIndexOfProminentDisclosureInfoId) &&
                                            _cursor.isNull(_cursorIndexOfProminentDisclosureInfoIconUrl) &&
                                            _cursor.isNull(_cursorIndexOfProminentDisclosureInfoTitle) &&
                                            _cursor.isNull(_cursorIndexOfProminentDisclosureInfoDescriptions) &&
                                            _cursor.isNull(_cursorIndexOfProminentDisclosureInfoTermsText) &&
                                            _cursor.isNull(_cursorIndexOfProminentDisclosureInfoRightButtonLabel) &&
                                            _cursor.isNull(_cursorIndexOfProminentDisclosureInfoLeftButtonLabel) &&
                                            _cursor.isNull(
                                                _cursorIndexOfProminentDisclosureInfoCheckboxDisplayLabel,
                                            ) &&
                                            _cursor.isNull(_cursorIndexOfProminentDisclosureInfoTextLink) &&
                                            _cursor.isNull(_cursorIndexOfProminentDisclosureInfoFeatureIconUrls)
                                        )
                            ) {
                                _tmpProminentDisclosureInfo = null
                            } else {
                                // Strings are read into nullable temporaries first. Whether a
                                // field may really be null is decided only at the constructor call
                                // below, by whether its argument carries !!.
                                val _tmpId_1: String?
                                if (_cursor.isNull(_cursorIndexOfProminentDisclosureInfoId)) {
                                    _tmpId_1 = null
                                } else {
                                    _tmpId_1 =
                                        _cursor.getString(_cursorIndexOfProminentDisclosureInfoId)
                                }
                                val _tmpIconUrl: String?
                                if (_cursor.isNull(_cursorIndexOfProminentDisclosureInfoIconUrl)) {
                                    _tmpIconUrl = null
                                } else {
                                    _tmpIconUrl =
                                        _cursor.getString(_cursorIndexOfProminentDisclosureInfoIconUrl)
                                }
                                val _tmpTitle: String?
                                if (_cursor.isNull(_cursorIndexOfProminentDisclosureInfoTitle)) {
                                    _tmpTitle = null
                                } else {
                                    _tmpTitle =
                                        _cursor.getString(_cursorIndexOfProminentDisclosureInfoTitle)
                                }
                                val _tmp: String?
                                if (_cursor.isNull(_cursorIndexOfProminentDisclosureInfoDescriptions)) {
                                    _tmp = null
                                } else {
                                    _tmp =
                                        _cursor.getString(_cursorIndexOfProminentDisclosureInfoDescriptions)
                                }
                                // The raw descriptions string may be null here, yet
                                // fromStringToList returns a non-null List. What a NULL column
                                // becomes is therefore decided entirely by the converter.
                                val _tmpDescriptions: List<String> =
                                    dbTypeConverters.fromStringToList(_tmp)
                                val _tmpTermsText: String?
                                if (_cursor.isNull(_cursorIndexOfProminentDisclosureInfoTermsText)) {
                                    _tmpTermsText = null
                                } else {
                                    _tmpTermsText =
                                        _cursor.getString(_cursorIndexOfProminentDisclosureInfoTermsText)
                                }
                                val _tmpRightButtonLabel: String?
                                if (_cursor.isNull(
                                        _cursorIndexOfProminentDisclosureInfoRightButtonLabel,
                                    )
                                ) {
                                    _tmpRightButtonLabel = null
                                } else {
                                    _tmpRightButtonLabel =
                                        _cursor.getString(
                                            _cursorIndexOfProminentDisclosureInfoRightButtonLabel,
                                        )
                                }
                                val _tmpLeftButtonLabel: String?
                                if (_cursor.isNull(
                                        _cursorIndexOfProminentDisclosureInfoLeftButtonLabel,
                                    )
                                ) {
                                    _tmpLeftButtonLabel = null
                                } else {
                                    _tmpLeftButtonLabel =
                                        _cursor.getString(
                                            _cursorIndexOfProminentDisclosureInfoLeftButtonLabel,
                                        )
                                }
                                val _tmpCheckboxDisplayLabel: String?
                                if (_cursor.isNull(
                                        _cursorIndexOfProminentDisclosureInfoCheckboxDisplayLabel,
                                    )
                                ) {
                                    _tmpCheckboxDisplayLabel = null
                                } else {
                                    _tmpCheckboxDisplayLabel =
                                        _cursor.getString(
                                            _cursorIndexOfProminentDisclosureInfoCheckboxDisplayLabel,
                                        )
                                }
                                val _tmp_1: String?
                                if (_cursor.isNull(_cursorIndexOfProminentDisclosureInfoTextLink)) {
                                    _tmp_1 = null
                                } else {
                                    _tmp_1 =
                                        _cursor.getString(_cursorIndexOfProminentDisclosureInfoTextLink)
                                }
                                // The stored text-link string is parsed back into a map by the
                                // converter that pairs with fromMapToString on write. A NULL
                                // column is passed through to it unchanged.
                                val _tmpTextLink: Map<String, String> =
                                    dbTypeConverters.fromStringToMap(_tmp_1)
                                val _tmp_2: String?
                                if (_cursor.isNull(
                                        _cursorIndexOfProminentDisclosureInfoFeatureIconUrls,
                                    )
                                ) {
                                    _tmp_2 = null
                                } else {
                                    _tmp_2 =
                                        _cursor.getString(_cursorIndexOfProminentDisclosureInfoFeatureIconUrls)
                                }
                                val _tmpFeatureIconUrls: List<String> =
                                    dbTypeConverters.fromStringToList(_tmp_2)
                                // Arguments follow the ScreenInfoEntity constructor order.
                                // checkboxDisplayLabel is the only String passed without !!, so it
                                // is the one text field that may stay null. The two lists and the
                                // map come from the converters.
                                _tmpProminentDisclosureInfo =
                                    ScreenInfoEntity(
                                        _tmpId_1!!,
                                        _tmpIconUrl!!,
                                        _tmpTitle!!,
                                        _tmpDescriptions,
                                        _tmpTermsText!!,
                                        _tmpRightButtonLabel!!,
                                        _tmpLeftButtonLabel!!,
                                        _tmpCheckboxDisplayLabel,
                                        _tmpTextLink,
                                        _tmpFeatureIconUrls,
                                    )
                            }
                            // The same all-ten-NULL rule applies to the ccpa_info_ columns, which
                            // pair with positions 15 to 24 in the binders.
                            val _tmpCcpaConsentInfo: ScreenInfoEntity?
                            if ((
                                        _cursor.isNull(_cursorIndexOfCcpaInfoId) &&
                                            _cursor.isNull(_cursorIndexOfCcpaInfoIconUrl) &&
                                            _cursor.isNull(_cursorIndexOfCcpaInfoTitle) &&
                                            _cursor.isNull(_cursorIndexOfCcpaInfoDescriptions) &&
                                            _cursor.isNull(_cursorIndexOfCcpaInfoTermsText) &&
                                            _cursor.isNull(_cursorIndexOfCcpaInfoRightButtonLabel) &&
                                            _cursor.isNull(_cursorIndexOfCcpaInfoLeftButtonLabel) &&
                                            _cursor.isNull(_cursorIndexOfCcpaInfoCheckboxDisplayLabel) &&
                                            _cursor.isNull(_cursorIndexOfCcpaInfoTextLink) &&
                                            _cursor.isNull(_cursorIndexOfCcpaInfoFeatureIconUrls)
                                        )
                            ) {
                                _tmpCcpaConsentInfo = null
                            } else {
                                val _tmpId_2: String?
                                if (_cursor.isNull(_cursorIndexOfCcpaInfoId)) {
                                    _tmpId_2 = null
                                } else {
                                    _tmpId_2 = _cursor.getString(_cursorIndexOfCcpaInfoId)
                                }
                                val _tmpIconUrl_1: String?
                                if (_cursor.isNull(_cursorIndexOfCcpaInfoIconUrl)) {
                                    _tmpIconUrl_1 = null
                                } else {
                                    _tmpIconUrl_1 = _cursor.getString(_cursorIndexOfCcpaInfoIconUrl)
                                }
                                val _tmpTitle_1: String?
                                if (_cursor.isNull(_cursorIndexOfCcpaInfoTitle)) {
                                    _tmpTitle_1 = null
                                } else {
                                    _tmpTitle_1 = _cursor.getString(_cursorIndexOfCcpaInfoTitle)
                                }
                                val _tmp_3: String?
                                if (_cursor.isNull(_cursorIndexOfCcpaInfoDescriptions)) {
                                    _tmp_3 = null
                                } else {
                                    _tmp_3 = _cursor.getString(_cursorIndexOfCcpaInfoDescriptions)
                                }
                                val _tmpDescriptions_1: List<String> =
                                    dbTypeConverters.fromStringToList(_tmp_3)
                                val _tmpTermsText_1: String?
                                if (_cursor.isNull(_cursorIndexOfCcpaInfoTermsText)) {
                                    _tmpTermsText_1 = null
                                } else {
                                    _tmpTermsText_1 = _cursor.getString(_cursorIndexOfCcpaInfoTermsText)
                                }
                                val _tmpRightButtonLabel_1: String?
                                if (_cursor.isNull(_cursorIndexOfCcpaInfoRightButtonLabel)) {
                                    _tmpRightButtonLabel_1 = null
                                } else {
                                    _tmpRightButtonLabel_1 =
                                        _cursor.getString(_cursorIndexOfCcpaInfoRightButtonLabel)
                                }
                                val _tmpLeftButtonLabel_1: String?
                                if (_cursor.isNull(_cursorIndexOfCcpaInfoLeftButtonLabel)) {
                                    _tmpLeftButtonLabel_1 = null
                                } else {
                                    _tmpLeftButtonLabel_1 =
                                        _cursor.getString(_cursorIndexOfCcpaInfoLeftButtonLabel)
                                }
                                val _tmpCheckboxDisplayLabel_1: String?
                                if (_cursor.isNull(_cursorIndexOfCcpaInfoCheckboxDisplayLabel)) {
                                    _tmpCheckboxDisplayLabel_1 = null
                                } else {
                                    _tmpCheckboxDisplayLabel_1 =
                                        _cursor.getString(_cursorIndexOfCcpaInfoCheckboxDisplayLabel)
                                }
                                val _tmp_4: String?
                                if (_cursor.isNull(_cursorIndexOfCcpaInfoTextLink)) {
                                    _tmp_4 = null
                                } else {
                                    _tmp_4 = _cursor.getString(_cursorIndexOfCcpaInfoTextLink)
                                }
                                val _tmpTextLink_1: Map<String, String> =
                                    dbTypeConverters.fromStringToMap(_tmp_4)
                                val _tmp_5: String?
                                if (_cursor.isNull(_cursorIndexOfCcpaInfoFeatureIconUrls)) {
                                    _tmp_5 = null
                                } else {
                                    _tmp_5 = _cursor.getString(_cursorIndexOfCcpaInfoFeatureIconUrls)
                                }
                                val _tmpFeatureIconUrls_1: List<String> =
                                    dbTypeConverters.fromStringToList(_tmp_5)
                                // Suppose a row's ccpa_info_ columns hold an id, icon URL, title,
                                // terms text and both button labels, but a NULL checkbox label.
                                // This then builds a ScreenInfoEntity whose checkboxDisplayLabel
                                // is null. The same row with a NULL title makes _tmpTitle_1!!
                                // throw instead.
                                _tmpCcpaConsentInfo =
                                    ScreenInfoEntity(
                                        _tmpId_2!!,
                                        _tmpIconUrl_1!!,
                                        _tmpTitle_1!!,
                                        _tmpDescriptions_1,
                                        _tmpTermsText_1!!,
                                        _tmpRightButtonLabel_1!!,
                                        _tmpLeftButtonLabel_1!!,
                                        _tmpCheckboxDisplayLabel_1,
                                        _tmpTextLink_1,
                                        _tmpFeatureIconUrls_1,
                                    )
                            }
                            // welcomeInfo is null only when all thirteen welcome_info_ columns are
                            // NULL, including the nested close button, check box and
                            // remind-me-later columns. For example, a row whose own welcome fields
                            // are NULL but whose close-button delay is stored still enters the
                            // else branch, and _tmpId_3!! then throws.
                            val _tmpWelcomeInfo: WelcomeInfoEntity?
                            if ((
                                        _cursor.isNull(_cursorIndexOfWelcomeInfoId) &&
                                            _cursor.isNull(_cursorIndexOfWelcomeInfoIconUrl) &&
                                            _cursor.isNull(_cursorIndexOfWelcomeInfoLogoUrl) &&
                                            _cursor.isNull(_cursorIndexOfWelcomeInfoTitle) &&
                                            _cursor.isNull(_cursorIndexOfWelcomeInfoDescriptions) &&
                                            _cursor.isNull(_cursorIndexOfWelcomeInfoTermsText) &&
                                            _cursor.isNull(_cursorIndexOfWelcomeInfoButtonLabel) &&
                                            _cursor.isNull(_cursorIndexOfWelcomeInfoTextLink) &&
                                            _cursor.isNull(
                                                _cursorIndexOfWelcomeInfoCloseButtonIconUrl,
                                            ) &&
                                            _cursor.isNull(
                                                _cursorIndexOfWelcomeInfoCloseButtonDelayLoadInSeconds,
                                            ) &&
                                            _cursor.isNull(_cursorIndexOfWelcomeInfoCheckBoxLabel) &&
                                            _cursor.isNull(_cursorIndexOfWelcomeInfoCheckBoxIsChecked) &&
                                            _cursor.isNull(
                                                _cursorIndexOfWelcomeInfoRemindMeLaterButtonLabel,
                                            )
                                        )
                            ) {
                                _tmpWelcomeInfo = null
                            } else {
                                val _tmpId_3: String?
                                if (_cursor.isNull(_cursorIndexOfWelcomeInfoId)) {
                                    _tmpId_3 = null
                                } else {
                                    _tmpId_3 = _cursor.getString(_cursorIndexOfWelcomeInfoId)
                                }
                                val _tmpIconUrl_2: String?
                                if (_cursor.isNull(_cursorIndexOfWelcomeInfoIconUrl)) {
                                    _tmpIconUrl_2 = null
                                } else {
                                    _tmpIconUrl_2 =
                                        _cursor.getString(_cursorIndexOfWelcomeInfoIconUrl)
                                }
                                val _tmpLogoUrl: String?
                                if (_cursor.isNull(_cursorIndexOfWelcomeInfoLogoUrl)) {
                                    _tmpLogoUrl = null
                                } else {
                                    _tmpLogoUrl = _cursor.getString(_cursorIndexOfWelcomeInfoLogoUrl)
                                }
                                val _tmpTitle_2: String?
                                if (_cursor.isNull(_cursorIndexOfWelcomeInfoTitle)) {
                                    _tmpTitle_2 = null
                                } else {
                                    _tmpTitle_2 = _cursor.getString(_cursorIndexOfWelcomeInfoTitle)
                                }
                                val _tmp_6: String?
                                if (_cursor.isNull(_cursorIndexOfWelcomeInfoDescriptions)) {
                                    _tmp_6 = null
                                } else {
                                    _tmp_6 =
                                        _cursor.getString(_cursorIndexOfWelcomeInfoDescriptions)
                                }
                                val _tmpDescriptions_2: List<String> =
                                    dbTypeConverters.fromStringToList(_tmp_6)
                                val _tmpTermsText_2: String?
                                if (_cursor.isNull(_cursorIndexOfWelcomeInfoTermsText)) {
                                    _tmpTermsText_2 = null
                                } else {
                                    _tmpTermsText_2 =
                                        _cursor.getString(_cursorIndexOfWelcomeInfoTermsText)
                                }
                                val _tmpButtonLabel: String?
                                if (_cursor.isNull(_cursorIndexOfWelcomeInfoButtonLabel)) {
                                    _tmpButtonLabel = null
                                } else {
                                    _tmpButtonLabel =
                                        _cursor.getString(_cursorIndexOfWelcomeInfoButtonLabel)
                                }
                                val _tmp_7: String?
                                if (_cursor.isNull(_cursorIndexOfWelcomeInfoTextLink)) {
                                    _tmp_7 = null
                                } else {
                                    _tmp_7 = _cursor.getString(_cursorIndexOfWelcomeInfoTextLink)
                                }
                                val _tmpTextLink_2: Map<String, String> =
                                    dbTypeConverters.fromStringToMap(_tmp_7)
                                // The close button is absent only when both of its columns are
                                // NULL. Otherwise its icon URL must be non-NULL for the !! below,
                                // and the delay is read with getLong without a null check of its
                                // own.
                                val _tmpCloseButton: CloseButtonEntity?
                                if ((
                                            _cursor.isNull(_cursorIndexOfWelcomeInfoCloseButtonIconUrl) &&
                                                _cursor.isNull(_cursorIndexOfWelcomeInfoCloseButtonDelayLoadInSeconds)
                                            )
                                ) {
                                    _tmpCloseButton = null
                                } else {
                                    val _tmpIconUrl_3: String?
                                    if (_cursor.isNull(
                                            _cursorIndexOfWelcomeInfoCloseButtonIconUrl,
                                        )
                                    ) {
                                        _tmpIconUrl_3 = null
                                    } else {
                                        _tmpIconUrl_3 =
                                            _cursor.getString(
                                                _cursorIndexOfWelcomeInfoCloseButtonIconUrl,
                                            )
                                    }
                                    val _tmpDelayLoadInSeconds: Long =
                                        _cursor.getLong(
                                            _cursorIndexOfWelcomeInfoCloseButtonDelayLoadInSeconds,
                                        )
                                    // The reader gives back the same Long delay that the binders
                                    // wrote with bindLong.
                                    _tmpCloseButton =
                                        CloseButtonEntity(_tmpIconUrl_3!!, _tmpDelayLoadInSeconds)
                                }
                                // The check box follows the same two-column rule. A stored check
                                // box always has 1 or 0 in its checked column, so the pair is
                                // never both NULL. A NULL label alongside a stored checked value
                                // reaches _tmpLabel!! and throws.
                                val _tmpCheckBox: CheckBoxEntity?
                                if ((
                                            _cursor.isNull(_cursorIndexOfWelcomeInfoCheckBoxLabel) &&
                                                _cursor.isNull(_cursorIndexOfWelcomeInfoCheckBoxIsChecked)
                                            )
                                ) {
                                    _tmpCheckBox = null
                                } else {
                                    val _tmpLabel: String?
                                    if (_cursor.isNull(_cursorIndexOfWelcomeInfoCheckBoxLabel)) {
                                        _tmpLabel = null
                                    } else {
                                        _tmpLabel =
                                            _cursor.getString(_cursorIndexOfWelcomeInfoCheckBoxLabel)
                                    }
                                    // Any non-zero integer reads as checked, mirroring the 1 or 0
                                    // the binders store.
                                    val _tmpIsChecked: Boolean =
                                        _cursor.getInt(_cursorIndexOfWelcomeInfoCheckBoxIsChecked) != 0
                                    _tmpCheckBox = CheckBoxEntity(_tmpLabel!!, _tmpIsChecked)
                                }
                                // Unlike closeButton and checkBox, presence here is decided by the
                                // single label column: a non-NULL label creates the button, and
                                // NULL gives none. For example, writing a button whose label is
                                // null stores NULL at position 37 and reads back as a missing
                                // button.
                                val _tmpRemindMeLaterButton: RemindMeLaterButtonEntity?
                                if (!_cursor.isNull(_cursorIndexOfWelcomeInfoRemindMeLaterButtonLabel)) {
                                    val _tmpLabel_1: String?
                                    if (_cursor.isNull(
                                            _cursorIndexOfWelcomeInfoRemindMeLaterButtonLabel,
                                        )
                                    ) {
                                        _tmpLabel_1 = null
                                    } else {
                                        _tmpLabel_1 =
                                            _cursor.getString(
                                                _cursorIndexOfWelcomeInfoRemindMeLaterButtonLabel,
                                            )
                                    }
                                    _tmpRemindMeLaterButton = RemindMeLaterButtonEntity(_tmpLabel_1!!)
                                } else {
                                    _tmpRemindMeLaterButton = null
                                }
                                // Six text fields carry !! (id, iconUrl, logoUrl, title, termsText
                                // and buttonLabel), so a NULL in any of them fails the read.
                                // closeButton, checkBox and remindMeLaterButton are passed as they
                                // are and may be null.
                                _tmpWelcomeInfo =
                                    WelcomeInfoEntity(
                                        _tmpId_3!!,
                                        _tmpIconUrl_2!!,
                                        _tmpLogoUrl!!,
                                        _tmpTitle_2!!,
                                        _tmpDescriptions_2,
                                        _tmpTermsText_2!!,
                                        _tmpButtonLabel!!,
                                        _tmpTextLink_2,
                                        _tmpCloseButton,
                                        _tmpCheckBox,
                                        _tmpRemindMeLaterButton,
                                    )
                            }
                            // The upgrade_info_ columns follow the same all-ten-NULL rule as the
                            // other two screens.
                            val _tmpUpgradeInfo: ScreenInfoEntity?
                            if ((
                                        _cursor.isNull(_cursorIndexOfUpgradeInfoId) &&
                                            _cursor.isNull(_cursorIndexOfUpgradeInfoIconUrl) &&
                                            _cursor.isNull(_cursorIndexOfUpgradeInfoTitle) &&
                                            _cursor.isNull(_cursorIndexOfUpgradeInfoDescriptions) &&
                                            _cursor.isNull(_cursorIndexOfUpgradeInfoTermsText) &&
                                            _cursor.isNull(_cursorIndexOfUpgradeInfoRightButtonLabel) &&
                                            _cursor.isNull(_cursorIndexOfUpgradeInfoLeftButtonLabel) &&
                                            _cursor.isNull(_cursorIndexOfUpgradeInfoCheckboxDisplayLabel) &&
                                            _cursor.isNull(_cursorIndexOfUpgradeInfoTextLink) &&
                                            _cursor.isNull(_cursorIndexOfUpgradeInfoFeatureIconUrls)
                                        )
                            ) {
                                _tmpUpgradeInfo = null
                            } else {
                                val _tmpId_4: String?
                                if (_cursor.isNull(_cursorIndexOfUpgradeInfoId)) {
                                    _tmpId_4 = null
                                } else {
                                    _tmpId_4 = _cursor.getString(_cursorIndexOfUpgradeInfoId)
                                }
                                val _tmpIconUrl_4: String?
                                if (_cursor.isNull(_cursorIndexOfUpgradeInfoIconUrl)) {
                                    _tmpIconUrl_4 = null
                                } else {
                                    _tmpIconUrl_4 = _cursor.getString(_cursorIndexOfUpgradeInfoIconUrl)
                                }
                                val _tmpTitle_3: String?
                                if (_cursor.isNull(_cursorIndexOfUpgradeInfoTitle)) {
                                    _tmpTitle_3 = null
                                } else {
                                    _tmpTitle_3 = _cursor.getString(_cursorIndexOfUpgradeInfoTitle)
                                }
                                val _tmp_8: String?
                                if (_cursor.isNull(_cursorIndexOfUpgradeInfoDescriptions)) {
                                    _tmp_8 = null
                                } else {
                                    _tmp_8 = _cursor.getString(_cursorIndexOfUpgradeInfoDescriptions)
                                }
                                val _tmpDescriptions_3: List<String> =
                                    dbTypeConverters.fromStringToList(_tmp_8)
                                val _tmpTermsText_3: String?
                                if (_cursor.isNull(_cursorIndexOfUpgradeInfoTermsText)) {
                                    _tmpTermsText_3 = null
                                } else {
                                    _tmpTermsText_3 = _cursor.getString(_cursorIndexOfUpgradeInfoTermsText)
                                }
                                val _tmpRightButtonLabel_2: String?
                                if (_cursor.isNull(_cursorIndexOfUpgradeInfoRightButtonLabel)) {
                                    _tmpRightButtonLabel_2 = null
                                } else {
                                    _tmpRightButtonLabel_2 =
                                        _cursor.getString(_cursorIndexOfUpgradeInfoRightButtonLabel)
                                }
                                val _tmpLeftButtonLabel_2: String?
                                if (_cursor.isNull(_cursorIndexOfUpgradeInfoLeftButtonLabel)) {
                                    _tmpLeftButtonLabel_2 = null
                                } else {
                                    _tmpLeftButtonLabel_2 =
                                        _cursor.getString(_cursorIndexOfUpgradeInfoLeftButtonLabel)
                                }
                                val _tmpCheckboxDisplayLabel_2: String?
                                if (_cursor.isNull(_cursorIndexOfUpgradeInfoCheckboxDisplayLabel)) {
                                    _tmpCheckboxDisplayLabel_2 = null
                                } else {
                                    _tmpCheckboxDisplayLabel_2 =
                                        _cursor.getString(_cursorIndexOfUpgradeInfoCheckboxDisplayLabel)
                                }
                                val _tmp_9: String?
                                if (_cursor.isNull(_cursorIndexOfUpgradeInfoTextLink)) {
                                    _tmp_9 = null
                                } else {
                                    _tmp_9 = _cursor.getString(_cursorIndexOfUpgradeInfoTextLink)
                                }
                                val _tmpTextLink_3: Map<String, String> =
                                    dbTypeConverters.fromStringToMap(_tmp_9)
                                val _tmp_10: String?
                                if (_cursor.isNull(_cursorIndexOfUpgradeInfoFeatureIconUrls)) {
                                    _tmp_10 = null
                                } else {
                                    _tmp_10 =
                                        _cursor.getString(_cursorIndexOfUpgradeInfoFeatureIconUrls)
                                }
                                val _tmpFeatureIconUrls_2: List<String> =
                                    dbTypeConverters.fromStringToList(_tmp_10)
                                // Same constructor order and the same !! fields as the other two
                                // ScreenInfoEntity builds.
                                _tmpUpgradeInfo =
                                    ScreenInfoEntity(
                                        _tmpId_4!!,
                                        _tmpIconUrl_4!!,
                                        _tmpTitle_3!!,
                                        _tmpDescriptions_3,
                                        _tmpTermsText_3!!,
                                        _tmpRightButtonLabel_2!!,
                                        _tmpLeftButtonLabel_2!!,
                                        _tmpCheckboxDisplayLabel_2,
                                        _tmpTextLink_3,
                                        _tmpFeatureIconUrls_2,
                                    )
                            }
                            // displayFrequency is null only when both columns are NULL. If just
                            // one is NULL, the object is still built, and getLong is called on
                            // both columns, including the NULL one.
                            val _tmpDisplayFrequency: DisplayFrequencyEntity?
                            if ((
                                        _cursor.isNull(
                                            _cursorIndexOfDisplayFrequencyThresholdInMinutes,
                                        ) &&
                                            _cursor.isNull(
                                                _cursorIndexOfDisplayFrequencyIntervalInMinutes,
                                            )
                                        )
                            ) {
                                _tmpDisplayFrequency = null
                            } else {
                                val _tmpThresholdInMinutes: Long =
                                    _cursor.getLong(_cursorIndexOfDisplayFrequencyThresholdInMinutes)
                                val _tmpIntervalInMinutes: Long =
                                    _cursor.getLong(_cursorIndexOfDisplayFrequencyIntervalInMinutes)
                                _tmpDisplayFrequency =
                                    DisplayFrequencyEntity(_tmpThresholdInMinutes, _tmpIntervalInMinutes)
                            }
                            // The entity constructor takes id, then the four nested screens, then
                            // the three flags, then displayFrequency. This order differs from the
                            // column order, so arguments must follow the constructor's parameters,
                            // not the SELECT layout.
                            _result =
                                OnboardingConfigurationEntity(
                                    _tmpId,
                                    _tmpProminentDisclosureInfo,
                                    _tmpCcpaConsentInfo,
                                    _tmpWelcomeInfo,
                                    _tmpUpgradeInfo,
                                    _tmpIsCaliforniaUser,
                                    _tmpIsOnboardingDisabled,
                                    _tmpShowOnLockscreen,
                                    _tmpDisplayFrequency,
                                )
                        } else {
                            _result = null
                        }
                        // Returning from inside try still runs the finally. The cursor and the
                        // pooled statement are therefore released both on the normal path and when
                        // a !! or a converter throws.
                        return _result
                    } finally {
                        _cursor.close()
                        // release hands the RoomSQLiteQuery back to Room's pool, so it is called
                        // only after the cursor built from it has been closed.
                        _statement.release()
                    }
                }
            },
        )
    }
}
