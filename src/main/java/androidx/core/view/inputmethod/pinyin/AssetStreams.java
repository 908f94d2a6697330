package androidx.core.view.inputmethod.pinyin;

import com.valmetia.imemodule.application.ImeSdkApplication;

import java.io.BufferedInputStream;
import java.io.IOException;

/**
 * 文件名：AssetStreams.java
 * 功能描述：资产文件流工具类，封装了通过路径获取资源并返回缓冲输入流的方法，简化资源读取操作。
 *
 * 核心功能：提供静态方法根据路径打开资产文件，返回可缓冲的输入流
 * 主要原理：将原生InputStream包装为BufferedInputStream；
 *           不捕获IOException（交由调用者处理）；
 *           静态方法设计，无需实例化即可直接调用
 * 注意问题：方法声明抛出IOException，调用者必须正确处理异常；
 *           未显式关闭输入流，需由调用者关闭；
 *           路径错误会导致IOException
 */
public abstract class AssetStreams {

    /**
     * 从应用资产中打开指定路径的文件输入流并包装为缓冲流
     * 调用者需负责关闭返回的流资源。
     *
     * @param path 资产文件的相对路径（相对于assets目录）
     * @return 缓冲输入流对象，用于读取资产文件内容
     * @throws IOException 当文件不存在或无法读取时抛出
     */
    public static BufferedInputStream openAsset(String path) throws IOException {
        // 通过应用上下文获取AssetManager，打开文件输入流并包装为缓冲流返回
        return new BufferedInputStream(ImeSdkApplication.getContext().getAssets().open(path));
    }

}
