/*
 * Turns a line's trip state and departure time into a join-status code from 0 to 6, returning 0
 * whenever departure is within 180000 of the current time.
 */
package com.belmedor.netcar.utils;

import com.belmedor.base.util.Contects;
import com.belmedor.netcar.model.ResponseLineDetailsModel;

public class StatusUtils {

    /** 推荐/线路列表 拼车状态处理 **/

    public static int getCarPoolJoinStatusInfo(ResponseLineDetailsModel lineModel,long mSalingTime, long currentTimeMillis){
        if (currentTimeMillis+ 180000L>=mSalingTime){//发车前3分后不生成
            return 0;
        }
        int tripStatus = lineModel.getTripStatus();
        if (tripStatus== 1 ||tripStatus==10 ){
            if(Contects.LINE_COUNT_MAX_NOTDISPATCH-lineModel.getPeople()<=0){
                return 1;
            }else{
                return 2;
            }
        }else if (tripStatus==20){
            // Remaining seats come from the bus when one is set; with no bus, status 20 always
            // returns 4.
            if (lineModel.getBus()!=null && lineModel.getBus().getSeatCount()-lineModel.getPeople()<=0){
                return 3;
            }else{
                return 4;
            }
        }else if (tripStatus==94){
            return 5;
        }else{
            return 6;
        }
    }
}
