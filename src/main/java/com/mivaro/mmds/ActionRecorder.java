package com.mivaro.mmds;

/**
 * Collects coded records in a queue of at most 250, newest kept. A start record is held back until
 * its matching end record arrives. The idle and firstRecord flags are static, but the held start
 * record belongs to the instance.
 */
public class ActionRecorder {

    private EncodedInfo pendingStart;

    public enum Channel2 {
        LOG,
        SDCARD,
        NETWORK,
        DATABASE,
        LIMITQUEUE
    }

    private static ActionRecorder instance;
    private static boolean idle = true;
    private static boolean firstRecord = true;
    private BoundedQueue<EncodedInfo> records;

    private ActionRecorder() {
        Channel2 channel = Channel2.LOG;
        records = new BoundedQueue<>(250);
    }

    public static synchronized ActionRecorder getInstance() {
        if (instance == null) {
            instance = new ActionRecorder();
        }
        return instance;
    }

    public void store(EncodedInfo se) {
        records.offer(se);
        // 交给异步数据管理器处理
        AsyncDataManager.getInstance().addRecord(se);
    }

    public void record(EncodedInfo se) {
        if (se != null) {
            handle(se);
        }
    }

    /**
     * A start record (codeB 1, codeC 0) is held only while idle. A second start while one is held
     * is dropped, because codeB is 1. An end record (codeB 1, codeC 1) with no held start is
     * dropped. Any other codeB 1 record is never stored.
     */
    public void handle(EncodedInfo se) {
        if (se != null) {
            // codeB为1，codeC为0时，暂存为开始记录
            if (se.getCodeB() == 1 && se.getCodeC() == 0 && idle) {
                // 保存开始记录
                pendingStart = se;

                // 重置当前记录器为非空闲
                idle = false;
                return;
            } else if (se.getCodeB() == 1 && se.getCodeC() == 1) {
                // codeB为1，codeC为1，为结束记录
                if (pendingStart == null) {
                    return;
                }
                // 记录之前暂存的开始记录
                store(pendingStart);
                // 重置当前记录器为空闲
                idle = true;
                // 重置当前保存的开始记录
                pendingStart = null;
                // The end record is stored right after its start, so the pair stays adjacent and
                // in order.
                store(se);
            }
            // codeB不为1，直接存储
            if (se.getCodeB() != 1) {
                store(se);
            }
        }
    }

    // 构造记录上报数据
    String buildReport() {
        // A start still held at report time is stored with codeB set to 2 rather than lost. Idle
        // is restored so the next start can be held.
        if (!idle && pendingStart != null && pendingStart.getCodeB() == 1 && pendingStart.getCodeC() == 0) {
            pendingStart.setCodeB(2);
            store(pendingStart);
            idle = true;
            pendingStart = null;
        }
        // 1.剔除超出限制条目大小的上报信息
        int limit = 100;
        String limitString = DeviceUtils2.getLimit();
        try {
            // A missing or non-numeric limit keeps 100. A limit of 0 or less turns trimming off.
            limit = Integer.parseInt(limitString);
        } catch (Exception e) {
            // ignore
        }

        // The oldest records go first, e.g. 250 queued with limit 100 polls 150.
        if (limit > 0 && records.size() > limit) {
            int ex = records.size() - limit;
            for (int i = 0; i < ex; i++) {
                records.poll();
            }
        }

        // 2.构造记录数据
        StringBuilder data = new StringBuilder();
        long preSaveSeed = 0;
        for (EncodedInfo iter : records.getQueue()) {
            long span = 0;

            // Span is the gap to the previous seed, capped at 4 hours (14,400,000 ms). The first
            // record gets span 0, and its seed is saved as the last time. firstRecord is reset
            // after the loop, so every report starts again at 0.
            if (firstRecord) {
                firstRecord = false;
                DeviceUtils2.setLastTime(iter.getSeed());
                span = 0;
                preSaveSeed = iter.getSeed();
            } else {
                if ((iter.getSeed() - preSaveSeed) < 4 * 60 * 60 * 1000) {
                    span = iter.getSeed() - preSaveSeed;
                } else {
                    span = 4 * 60 * 60 * 1000;
                }
                preSaveSeed = iter.getSeed();
            }

            // 由sessionId得到编码字符表
            String key = StringCodec.decodeKey(DeviceUtils2.getSessionId());

            String f = StringCodec.encodeNumber(key, (int) span, 4);
            // codeB and codeC are joined as decimal digits, e.g. 1 and 1 give 11, then encoded in
            // one character.
            String s = StringCodec.encodeNumber(key, Integer.parseInt(iter.getCodeB() + "" + iter.getCodeC()), 1);

            String t = StringCodec.encodeNumber(key, iter.getCodeD(), 6);
            String forth = StringCodec.encodeNumber(key, iter.getCodeE(), 2);
            String fifth = StringCodec.encodeNumber(key, iter.getCodeF(), 2);
            String sixth = StringCodec.encodeNumber(key, iter.getCodeG(), 2);
            String seventh = StringCodec.encodeNumber(key, iter.getCodeH(), 2);
            String eighth = StringCodec.encodeNumber(key, iter.getCodeI(), 2);

            String[] datas = new String[]{f, s, t, forth, fifth, sixth, seventh, eighth};

            String token = DeviceUtils2.getUserKey();
            // A three-digit user key chooses which parts lead each record.
            String dataToken = StringCodec.reorderParts(token, datas);

            data.append(dataToken);
        }
        firstRecord = true;
        return data.toString();
    }
}
