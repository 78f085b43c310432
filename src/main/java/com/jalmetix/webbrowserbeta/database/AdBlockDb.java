package com.jalmetix.webbrowserbeta.database;

import com.orm.SugarRecord;

/**
 * One row per ad that the browser blocked.
 */
public class AdBlockDb extends SugarRecord {
}
