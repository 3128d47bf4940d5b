/*
 * Gives Gson a reflective type for parsing BaseResultEntity responses.
 */
package com.zenvilix.drill.module_home.ui.activity;

import com.garyliang.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.reflect.TypeToken;

class BaseResultTypeToken extends TypeToken<BaseResultEntity> {
}
